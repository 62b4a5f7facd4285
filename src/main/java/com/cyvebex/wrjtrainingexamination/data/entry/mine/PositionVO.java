package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * A place where clocking in is allowed: position is "longitude|latitude", radius in metres.
 */
public class PositionVO {
    private String location;
    private String position;
    private String radius;

    public String getLocation() {
        return location;
    }

    public String getPosition() {
        return position;
    }

    public String getRadius() {
        return radius;
    }
}
