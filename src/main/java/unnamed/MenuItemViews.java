package unnamed;

public class MenuItemViews {
    /**
     * A view that shows one menu item.
     */
    public interface ItemView {
        void initialize(MenuItemEntry itemData, int menuType);

        MenuItemEntry getItemData();
    }
}
