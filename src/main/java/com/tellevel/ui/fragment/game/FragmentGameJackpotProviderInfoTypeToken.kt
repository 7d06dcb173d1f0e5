/*
 * Captures the nullable HomeGameListModel type as a Gson TypeToken for reflective deserialization.
 */
package com.tellevel.ui.fragment.game

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.google.gson.reflect.TypeToken

internal class FragmentGameJackpotProviderInfoTypeToken : TypeToken<HomeGameListModel?>()
