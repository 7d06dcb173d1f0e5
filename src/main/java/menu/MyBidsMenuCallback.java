/*
 * Single-method callback that receives the selected MyBidsMenuModel.
 */
package menu;

import com.tellevel.model.home.bottomMenu.MyBidsMenuModel;

public interface MyBidsMenuCallback {
    void onMyBidsMenuSelected(MyBidsMenuModel menuItem);
}
