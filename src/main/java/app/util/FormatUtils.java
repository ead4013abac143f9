/*
 * Small formatting helpers: shortens counts of ten thousand or more to one decimal with a "w"
 * suffix, prints money with two decimals only when it has a fraction, and gives a 16-character
 * random id that is stored in PreferenceStore and reused on later calls.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class FormatUtils {
	
    public static int getVersionCode() {
        return 2;
    }

    public static String formatCount(int count) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Worked cases: 12345 → 1.2345 → "1.2w"; 15550 → 1.555 → "1.6w" under HALF_UP; 9999 stays
        // "9999".
        if(count >= 10000){
            return decimalFormat.format(count/10000.0) + "w";
        }
    	return count + "";
    }
    
    public static String formatMoney(double amount) {
        // MoneyUtils.multiply gives the amount in cents; a remainder mod 100 means a fraction,
        // e.g. 3.5 → 350 → "3.50", while 3.0 → 300 → "3".
        if(MoneyUtils.multiply(amount, 100.0).doubleValue()%100 != 0){
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(amount * 100 / 100.0);
        }
        // The cast truncates, which loses nothing here since only whole amounts reach it.
        return (int)amount + "";
    }

    public static String getOrCreateRandomId(Context context) {
        String id = PreferenceStore.getRandomId(context);
        String source = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        int size = 16;
        // A stored id is returned unchanged; otherwise 16 characters are drawn from the 62 letters
        // and digits and saved, so later calls return that same id.
        if (!TextUtils.isEmpty(id)) {
            return PreferenceStore.getRandomId(context);
        } else {
            Random r = new Random();
            StringBuffer buffer = new StringBuffer();
            for(int i = 0; i < size; i++) {
                char c = source.charAt(r.nextInt(source.length()));
                buffer.append(c);
            }
            String randomId = buffer.toString();
            PreferenceStore.setRandomId(context, randomId);
            return randomId;
        }
    }
}
