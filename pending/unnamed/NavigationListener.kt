/*
 * Listener contracts for navigation. Every listener receives onNavigate with a screen name. The
 * nested variants add show and hide, sheet, toolbar item, dismissal and profile change callbacks.
 * CombinedListener joins the screen and toolbar sets.
 */
package unnamed

interface NavigationListener {

  fun onNavigate(screen: String)

  interface SimpleListener : NavigationListener {

    fun onShow()

    fun onHide()
  }

  interface SheetListener : NavigationListener {

    fun onOpen()

    fun onClose()

    fun onReset()
  }

  interface ToolbarListener : NavigationListener {

    fun onItemSelected(item: ToolbarItem)

    fun onItemRemoved(item: ToolbarItem)

    fun onResult(result: ToolbarResult)

    fun onCancel()

    fun onItemAdded(item: ToolbarItem)
  }

  interface ScreenListener : SimpleListener {

    fun onDismiss()

    fun onChanged(id: Change<ProfileId>)
  }

  interface CombinedListener : ScreenListener,
    ToolbarListener
}
