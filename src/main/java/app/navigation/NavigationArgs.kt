package app.navigation

import android.os.Bundle

/**
 * The arguments a Navigator hands to the activity it starts; they travel as the intent's extras.
 */
class NavigationArgs(val extras: Bundle = Bundle())
