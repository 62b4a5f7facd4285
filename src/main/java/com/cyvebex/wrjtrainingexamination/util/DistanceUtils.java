/*
 * Computes the distance between two latitude/longitude points on a sphere.
 */
package com.cyvebex.wrjtrainingexamination.util;

/**
 * 两个经纬度坐标之间的距离
 */
public class DistanceUtils {

    /**
     * Radius in metres, the WGS-84 equatorial value.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Great-circle distance in metres between two points given in degrees (haversine formula).
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // s is the central angle in radians; for example, points one degree of latitude apart give
        // about 111 km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
