package net.duohuo.magappx.circle.show.model;

import java.util.List;

/** A kind of reward a post can be given (e.g. cash), the amounts offered and what its order is for. */
public class RewardTypes {
    private int type;
    private String name;
    /**
     * Each entry becomes one amount button in RewardBottomDialog, shown with "元" appended and sent
     * as the order's money. It must not be null there.
     */
    private List<String> values;
    /**
     * Sent unchanged as the order's type_value, alongside type.
     */
    private String type_value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }
}
