/*
 * Saves a gesture password to the AccountNoteStore store as a comma-joined string of ints and
 * parses it back, and keeps a separate on/off flag for it. It also gives geometry helpers for the
 * gesture pad: getAngle turns the line between two points into degrees, using
 * MathUtil.computeAngle only for slanted lines, and isWithinDistance tests whether a touch lands
 * inside a circle.
 */
package com.talnerix.model.gesture;

import android.content.Context;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.MathUtil;
import com.talnerix.mtoken.my.bean.Point;

/**
 * 
 * 类描述： 手势密码算法实现类
 */
public class GestureUtils {
    /**
     * Store key for the password string; savePassword, clearPassword and getPassword all use it,
     * so they must agree on the comma format.
     */
    private static String sharedName = "handpswd";
    /**
     * Store key for the enabled flag; isPasswordEnabled reads false when it was never set.
     */
    private static String sharedOfOpen = "isopenpwd";
    /**
     * 
     * 方法描述：计算角度
     * 返回类型： float
     */
    public static float computeAngle(float y,float x){
        return (float) MathUtil.computeAngle(y, x);
    }

    /**
     * 
     * @param start
     *            开始点
     * @param end
     *            结束点
     * @return start至end两点之间连线与X轴的角度
     */
    public static float getAngle(Point start, Point end) {
        float x = start.x;
        float y = start.y;
        float mX = end.x;
        float mY = end.y;
        // Lines parallel to an axis return exactly 0, 90, 180 or 270 with no trig call. Equal
        // start and end points match no branch and fall through to the final return 0.
        if(mX==x){
            if(mY>y){
                return 90;
            }else if(mY<y){
                return 270;
            }
        }else if(mY==y){
            if(mX>x){
                return 0;
            }else if(mX<x){
                return 180;
            }
        }else if(mX>x){
            if(mY>y){
                return computeAngle(Math.abs(mY-y), Math.abs(mX-x))+ 0;
            }else if(mY<y){
                return 360 - computeAngle(Math.abs(mY-y), Math.abs(mX-x));
            }
            
        }else if(mX<x){
            if(mY>y){
                // Left of the start, the x-distance is passed first, the reverse of the right-hand
                // cases, and the result is offset from 90 or 270.
                return 90+computeAngle(Math.abs(mX-x), Math.abs(mY-y));
            }else if(mY<y){
                return 270 - computeAngle(Math.abs(mX-x), Math.abs(mY-y));
            }
            
        }
        
 
        return 0;
    }

    /**
     * 描述：判断x，y是否在cx，cy为中心，半径为r的圆内
     * 返回类型：boolean
     */
    public static boolean isWithinDistance(float x, float y, float r, float cx,
            float cy) {
        // Strict less-than: a point exactly r away, e.g. (3,4) with centre (0,0) and r 5, counts
        // as outside.
        return Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy)) < r;
    }


    public static void savePassword(Context context, int[] pswds) {
        String pswdStr = "";
        for (int pswd : pswds) {
            // {1,2,3} becomes "1,2,3,"; the trailing comma is harmless because String.split drops
            // trailing empty parts.
            pswdStr += pswd + ",";
        }
        AccountNoteStore.getStore().putString(sharedName,
                pswdStr);
    }
    /**
     * 
     * 方法描述：清除密码
     * 参数：@param context
     * 返回类型：void
     */
    public static void clearPassword(Context context) {
        AccountNoteStore.getStore().putString(sharedName,"");
    }

    public static int[] getPassword(Context context) {
        String pswdStr = AccountNoteStore.getStore().getString(sharedName);
        int[] intPswd;
        if (pswdStr != null) {
            // null (never saved) gives an empty array, but a cleared "" splits into one empty part
            // and yields a one-element array holding 0. A non-numeric part makes Integer.valueOf
            // throw NumberFormatException.
            String[] pswds = pswdStr.split(",");
            intPswd = new int[pswds.length];
            // 只有一个元素时（如清除后的空串）不解析
            if (pswds.length > 1) {
                for (int i = 0; i < pswds.length; i++) {
                    intPswd[i] = Integer.valueOf(pswds[i]);
                }
            }
        } else {
            intPswd = new int[] {};
        }
        return intPswd;
    }

    public static void setPasswordEnabled(Context context, boolean isEnabled) {
        AccountNoteStore.getStore().putBoolean(
                sharedOfOpen, isEnabled);
    }

    public static boolean isPasswordEnabled(Context context) {
        return AccountNoteStore.getStore().getBoolean(sharedOfOpen, false);
    }
}
