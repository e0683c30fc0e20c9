/*
 * A plain holder for one child forum's String id and name, with no checks.
 */
package net.duohuo.magappx.circle.circle.model;

/** A child forum of a forum. */
public class CircleSortItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
