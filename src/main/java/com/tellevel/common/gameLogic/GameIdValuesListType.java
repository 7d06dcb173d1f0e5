/*
 * Gson type token capturing ArrayList of GameIdValues, so JSON arrays deserialize into typed
 * elements.
 */
package com.tellevel.common.gameLogic;

import com.tellevel.model.home.starLine.GameIdValues;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GameIdValuesListType extends TypeToken<ArrayList<GameIdValues>> {
}
