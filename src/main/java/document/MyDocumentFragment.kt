package document

import app.approval.adapter.MyDocumentApprovalFragment

/**
 * The "my documents" page that MyActivity shows for PAGE 65: the user's documents waiting for
 * approval, each opening its signing page when tapped (the list, paging and refresh of
 * MyDocumentApprovalFragment).
 */
class MyDocumentFragment : MyDocumentApprovalFragment() {

    companion object {
        fun newInstance(): MyDocumentFragment = MyDocumentFragment()
    }
}
