package unnamed

/** The launcher of [key]: launching hands [contract]'s intent to the registry. */
class RegisteredLauncher<I>(
    private val registry: ResultRegistry,
    private val key: String,
    private val contract: ResultRegistry.Contract<I, *>,
) : ResultLauncher<I>() {
    override fun launch(input: I) = registry.launch(key, contract, input)
}
