/*
 * Supplies the MisaLioDatabase behind every DAO in MisaLioDaoModule; being unscoped, it builds a
 * new Room instance over the same file on each request.
 */
package app.di4

import android.content.Context
import androidx.room.Room
import com.evvetra.lender.database.misalio.MisaLioDatabase
import dagger.Module
import dagger.Provides

@Module
class MisaLioDatabaseModule {

    @Provides
    fun provideMisaLioDatabase(context: Context): MisaLioDatabase {
        // builds the Room database named "Kyc-Update-Db"
        return Room.databaseBuilder(
            context,
            MisaLioDatabase::class.java, "Kyc-Update-Db"
        ).build()
    }
}
