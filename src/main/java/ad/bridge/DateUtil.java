package ad.bridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
    /**
     * date moved by days (negative goes back), as "yyyy年MM月dd".
     */
    public static String addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy年MM月dd").format(calendar.getTime());
    }
}
