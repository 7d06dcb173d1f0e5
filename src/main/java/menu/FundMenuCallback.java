/*
 * Single-method callback that receives the selected FundMenuModel.
 */
package menu;

import com.tellevel.model.home.bottomMenu.FundMenuModel;

public interface FundMenuCallback {
    void onFundMenuSelected(FundMenuModel menuItem);
}
