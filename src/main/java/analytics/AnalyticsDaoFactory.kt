/*
 * Builds analytics data-access objects from a Context and returns them as DocumentPageRepository
 * and DocumentDataSource, so callers never see the concrete classes; each call constructs a new
 * instance.
 */
package analytics

import android.content.Context
import app.analytics2.DocumentDataSource
import app.analytics2.DocumentPageRepository
import com.evvetra.analytic.database.appsflyerdocumentpage.AppsFlyerDocumentPageDaoImpl
import com.evvetra.analytic.database.appsflyerreferral.AppsFlyerRefferalDaoImpl

class AnalyticsDaoFactory {
    fun createDocumentPageDao(context: Context): DocumentPageRepository {
        return AppsFlyerDocumentPageDaoImpl(context)
    }

    fun createReferralDao(context: Context): DocumentDataSource {
        return AppsFlyerRefferalDaoImpl(context)
    }
}
