package net.duohuo.magappx.circle.circle.model;

/** What the join bar shows: whether the user has joined the circle, which one, and of what type. */
public class JoinInfo {
    /**
     * The fields are final, so a change of state means a new JoinInfo, as the join bar builds.
     */
    public final boolean joined;
    public final String circleId;
    public final int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
    }
}
