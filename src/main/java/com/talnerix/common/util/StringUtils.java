package com.talnerix.common.util;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Input checks behind the forms' messages. Each rule has one implementation; the other names the
 * screens use delegate to it.
 */
public class StringUtils {

    /** Mainland mobile number: 11 digits starting with 1 and a network digit 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** "账号由5位以上小写英文字母或数字组成" */
    private static final Pattern ACCOUNT = Pattern.compile("^[a-z0-9]{5,}$");
    /** "密码由6-16位区分大小写英文字母、数字及符号组成": printable ASCII without the space. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,16}$");
    /** Chinese name, two characters or more, "·" allowed between parts. */
    private static final Pattern REAL_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{6}$");
    /** 18-digit ID number (last character may be X) or the older 15-digit form. */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{17}[\\dXx]|\\d{15})$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isPhoneNumber(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    public static boolean isMobileNumber(String str) {
        return isPhoneNumber(str);
    }

    public static boolean isValidPhone(String str) {
        return isPhoneNumber(str);
    }

    public static boolean isPhone(String str) {
        return isPhoneNumber(str);
    }

    /**
     * Whether af is a phone number; an af that is not one is taken as a mail address.
     */
    public static boolean isValid(String af) {
        return isPhoneNumber(af);
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isAccount(String str) {
        return str != null && ACCOUNT.matcher(str).matches();
    }

    public static boolean isValidAccount(String str) {
        return isAccount(str);
    }

    public static boolean isPassword(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }

    public static boolean isValidPassword(String str) {
        return isPassword(str);
    }

    public static boolean isValidRealName(String str) {
        return str != null && REAL_NAME.matcher(str).matches();
    }

    public static boolean isValidIdCard(String str) {
        return str != null && ID_CARD.matcher(str).matches();
    }

    /**
     * Age in whole years from the birth date in a well-formed ID number (yyyyMMdd at 6, or yyMMdd
     * of the 1900s in the 15-digit form).
     */
    public static int getAgeFromIdCard(String idCard) {
        String birth = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /**
     * "请输入您的6位数字验证码": six digits.
     */
    public static boolean isValidSmsCode(String str) {
        return str != null && SMS_CODE.matcher(str).matches();
    }

    /**
     * Free text fields of the worksheet forms: anything but blank.
     */
    public static boolean isValidDescription(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean isValidItem(String str) {
        return isValidDescription(str);
    }

    public static boolean isValidName(String str) {
        return isValidDescription(str);
    }

    public static boolean isValidAuthName(String str) {
        return isValidDescription(str);
    }

    public static boolean isValidActorName(String str) {
        return isValidDescription(str);
    }
}
