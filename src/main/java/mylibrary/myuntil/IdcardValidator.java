/*
 * Checks resident ID numbers of 15 or 18 characters. The public entry trims the input and picks
 * the check by length. Both checks need all-digit bodies and a real birth date from 1800-01-01 up
 * to today. The 18-character form also compares its last character with a code taken from a
 * weighted sum of the first 17 digits.
 */
package mylibrary.myuntil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验（15位和18位）
 */
public class IdcardValidator {

    //18位前17位的加权因子
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    //余数对应的校验码
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 15位或18位都可以
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            return isValidate15Idcard(idcard);
        }
        if (idcard.length() == 18) {
            return isValidate18Idcard(idcard);
        }
        return false;
    }

    private static boolean isValidate18Idcard(String idcard) {
        String body = idcard.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd.
        if (!isValidDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * POWER[i];
        }
        char check = Character.toUpperCase(idcard.charAt(17));
        // The weighted sum mod 11 indexes CHECK_CODE, so remainder 0 needs '1', 2 needs 'X' and 10
        // needs '2'; toUpperCase lets a lowercase x pass.
        return CHECK_CODE[sum % 11] == check;
    }

    private static boolean isValidate15Idcard(String idcard) {
        if (!idcard.matches("\\d{15}")) {
            return false;
        }
        //15位的出生年份只有后两位，都是19xx年
        return isValidDate("19" + idcard.substring(6, 12));
    }

    /**
     * yyyyMMdd 是否为真实存在且不晚于今天的日期
     */
    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible days such as February 30 rather than rolling them
        // into the next month. The string compare below works because both sides are eight digits.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis() && yyyyMMdd.compareTo("18000101") >= 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
