/*
 * Gson type token capturing ArrayList of HomeGameListModel, so a JSON array yields typed list
 * entries.
 */
package com.tellevel.db;

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ProviderGameListType extends TypeToken<ArrayList<HomeGameListModel>> {
}
