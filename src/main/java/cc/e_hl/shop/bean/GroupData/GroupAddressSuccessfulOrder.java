/*
 * Innermost layer of the address-success response, holding three group-buy flags and ids as plain
 * strings.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupAddressSuccessfulOrder {
    /**
     * Both flag-like fields are Strings, not booleans, so callers compare text; this class defines
     * no set of allowed values.
     */
    private String is_fight;
    private String fight_id;
    private String is_fight_new_create;

    public String getIs_fight() {
        return is_fight;
    }

    public void setIs_fight(String is_fight) {
        this.is_fight = is_fight;
    }

    public String getFight_id() {
        return fight_id;
    }

    public void setFight_id(String fight_id) {
        this.fight_id = fight_id;
    }

    public String getIs_fight_new_create() {
        return is_fight_new_create;
    }

    public void setIs_fight_new_create(String is_fight_new_create) {
        this.is_fight_new_create = is_fight_new_create;
    }
}
