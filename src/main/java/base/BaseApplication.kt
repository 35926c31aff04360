package base

import android.app.Application

/**
 * Root of the app's Application class; MyApplication builds the object graph and the start-up on
 * top of it.
 */
abstract class BaseApplication : Application()
