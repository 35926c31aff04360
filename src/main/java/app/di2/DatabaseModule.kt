package app.di2

import android.content.Context
import androidx.room.Room
import com.evvetra.analytic.database.AnalyticDatabase
import com.evvetra.crowdfund.v3.app.database.MasterDatabase
import com.evvetra.crowdfund.v3.app.database.UserDatabase

/**
 * Builds the app's Room databases, each in its own file; the DAOs are read from them by
 * DatabaseModule2.
 */
class DatabaseModule {

    fun provideAnalyticDatabase(context: Context): AnalyticDatabase {
        return Room.databaseBuilder(
            context,
            AnalyticDatabase::class.java, "Analytic-Db"
        ).build()
    }

    fun provideMasterDatabase(context: Context): MasterDatabase {
        return Room.databaseBuilder(
            context,
            MasterDatabase::class.java, "Master-Db"
        ).build()
    }

    fun provideUserDatabase(context: Context): UserDatabase {
        return Room.databaseBuilder(
            context,
            UserDatabase::class.java, "User-Db"
        ).build()
    }
}
