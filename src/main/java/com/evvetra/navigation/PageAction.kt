/*
 * The fixed set of outcomes that PageAccessResolver can return for a page's config.
 */
package com.evvetra.navigation

sealed class PageAction {
    object ShowMessage : PageAction()
    object Proceed : PageAction()
    object RecommendUpdate : PageAction()
    object RedirectClass : PageAction()
    object RedirectWebView : PageAction()
    object ForceUpdate : PageAction()
}
