package app.di2

import com.evvetra.crowdfund.v3.app.api.app.AppApiService
import com.evvetra.crowdfund.v3.app.api.app.CoreAppApiService
import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.DeactiveApiService
import com.evvetra.crowdfund.v3.app.api.master.business.CoreMasterBusinessApiService
import com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessApiService
import com.evvetra.crowdfund.v3.app.api.master.location.CoreMasterLocationApiService
import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService
import com.evvetra.crowdfund.v3.app.api.occupation.CasOccupationApiService
import com.evvetra.crowdfund.v3.app.api.user.CasUserApiService
import com.evvetra.crowdfund.v3.app.api.user.CoreUserApiService
import com.evvetra.crowdfund.v3.app.api.user.UserApiService
import retrofit2.Retrofit

/**
 * Creates each API service from the Retrofit it is given; which host a service talks to is the
 * Retrofit's base URL.
 */
class ApiServiceFactory {

    fun createAppApi(retrofit: Retrofit): AppApiService = retrofit.create(AppApiService::class.java)

    fun createCoreAppApi(retrofit: Retrofit): CoreAppApiService =
        retrofit.create(CoreAppApiService::class.java)

    fun createAutomaticNotifApi(retrofit: Retrofit): CoreAutomaticNotifApiService =
        retrofit.create(CoreAutomaticNotifApiService::class.java)

    fun createDeactiveApi(retrofit: Retrofit): DeactiveApiService =
        retrofit.create(DeactiveApiService::class.java)

    fun createCoreMasterBusinessApi(retrofit: Retrofit): CoreMasterBusinessApiService =
        retrofit.create(CoreMasterBusinessApiService::class.java)

    fun createMasterBusinessApi(retrofit: Retrofit): MasterBusinessApiService =
        retrofit.create(MasterBusinessApiService::class.java)

    fun createCoreMasterLocationApi(retrofit: Retrofit): CoreMasterLocationApiService =
        retrofit.create(CoreMasterLocationApiService::class.java)

    fun createMisaLioApi(retrofit: Retrofit): MisaLioApiService =
        retrofit.create(MisaLioApiService::class.java)

    fun createOccupationApi(retrofit: Retrofit): CasOccupationApiService =
        retrofit.create(CasOccupationApiService::class.java)

    fun createCasUserApi(retrofit: Retrofit): CasUserApiService =
        retrofit.create(CasUserApiService::class.java)

    fun createCoreUserApi(retrofit: Retrofit): CoreUserApiService =
        retrofit.create(CoreUserApiService::class.java)

    fun createUserApi(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)
}
