package unnamed

// ViewModel Class
class HomeViewModel : xb9(), rg4 {

    @JvmField
    val uiState: dr6<HomeUiState>

    init {
        // Resolved in oo4.SYNCHRONIZED mode. Uses this component's own scope when it is an xg4,
        // otherwise the global rg4.a.a().
        val stateSource = lk4.b(oo4.SYNCHRONIZED, object : tc3<Any?> {
            override fun a(): Any? {
                val component: rg4 = this@HomeViewModel
                if (component is xg4) {
                    return component.a().a(zt6.a(al5::class.java), null, null)
                }
                return rg4.a.a().c.d.a(zt6.a(al5::class.java), null, null)
            }
        })
        val listSource = lk4.b(oo4.SYNCHRONIZED, object : tc3<Any?> {
            override fun a(): Any? {
                val component: rg4 = this@HomeViewModel
                if (component is xg4) {
                    return component.a().a(zt6.a(ka::class.java), null, null)
                }
                return rg4.a.a().c.d.a(zt6.a(ka::class.java), null, null)
            }
        })
        val items = (listSource.value as ka).n
        val connected = (stateSource.value as al5).b()
        val secondState = (stateSource.value as al5).l()
        val thirdState = (listSource.value as ka).o
        val collector = HomeUiStateCollector(5, null)
        // This order must match the collector's x parameters: list, connected, first requirement,
        // second requirement.
        val flows = arrayOf<k43<*>>(items, connected, secondState, thirdState)
        uiState = u53.c(
            y53(flows, collector),
            hg2.b(this),
            z98(5_000L, Long.MAX_VALUE),
            HomeUiState(
                (listSource.value as ka).n.c.value as List<*>,
                (stateSource.value as al5).b().c.value as Boolean
            ),
        )
    }

    override fun u(): kg4 = rg4.a.a()

    companion object {
        // Factory assignment
        @JvmField
        val module: r75 = r75(0)

        // Registers into module a factory that returns a new HomeViewModel on every request.
        init {
            val initializer = object : jd3<of7, l26, Any?> {
                override fun u(scope: of7, parameters: l26): Any? = HomeViewModel()
            }
            val definition = cc0(vf7.e, zt6.a(HomeViewModel::class.java), initializer, jg4.Factory)
            val factory = oy2(definition)
            module.a(factory)
            sg4(module, factory)
        }
    }

}
