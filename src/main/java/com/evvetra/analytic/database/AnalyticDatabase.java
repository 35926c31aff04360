/*
 * Room database base class that exposes its data through the abstract analyticDao accessor,
 * implemented by Room.
 */
package com.evvetra.analytic.database;

import androidx.room.RoomDatabase;

import app.logging.AnalyticDao;

public abstract class AnalyticDatabase extends RoomDatabase {
    
    public AnalyticDatabase() {
        super();
    }
    
    public abstract AnalyticDao analyticDao();
}
