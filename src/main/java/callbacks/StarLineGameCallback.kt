package callbacks

import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity

/**
 * Handed to StarLineGameAdapter by StarLineGamesActivity; a click on a game row reaches the
 * hosting [activity] through it (see StarLineGameClickListener).
 */
class StarLineGameCallback(val activity: StarLineGamesActivity)
