/*
 * Generic answer type for fetchGamesRates; the TypeToken keeps the type argument that erasure
 * drops.
 */
package com.tellevel.presenter.helper;

import com.tellevel.model.base.ResponseObjectWrapper;
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel;
import com.google.gson.reflect.TypeToken;

public final class GamesRatesResponseType extends TypeToken<ResponseObjectWrapper<GamesRatesResultModel>> {
}
