package com.talnerix.mtoken.my.bean;

/**
 * Centre of one dot of the gesture lock grid, in view pixels. GestureUtils reads x and y to find
 * the angle of the line between two dots.
 */
public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
