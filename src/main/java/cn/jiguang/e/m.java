/*
 * Checks a time threshold in seconds and, when it passes, calls into e and then starts a list of
 * services by explicit component. run compares the current epoch seconds with the value from
 * a.H(): if that value is -1 or differs by more than a_3, the current seconds go to a.c, the
 * instance from e.a() gets a(context) and b(), and, if a_2.l is set, each ComponentName from
 * l.access$4100 is started with startService. Otherwise the gap is passed to d.a. The static block
 * fills z with the ten strings that run hands to the d calls.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jiguang.b.a_2;

import java.util.List;

final class m implements Runnable {
    final Context b;
    /**
     * Threshold in seconds; run does its work only when the gap exceeds it.
     */
    final long a_3;

    /**
     * The threshold comes first, then the Context used for e, the component lookup and
     * startService.
     */
    m(long maxSkew, Context context) {
        this.a_3 = maxSkew;
        this.b = context;
    }

    @Override
    public final void run() {
        try {
            // Milliseconds are divided by 1000, so both sides of the comparison below are whole
            // seconds.
            long now = System.currentTimeMillis() / 1000;
            long lastTime = cn.jiguang.b.a.a.H();
            cn.jiguang.c.d.c(z[6], new StringBuilder(z[2]).append(now).append(z[5]).append(lastTime).toString());
            // A value of -1 from H() always takes the work path; otherwise the absolute gap must
            // exceed a_3. Example: with a_3 = 3600 and now = 10000, H() = 5000 gives a gap of
            // 5000, so the work runs, while H() = 9000 gives a gap of 1000 and falls through to
            // the d.a call below.
            if (-1 == lastTime || Math.abs(now - lastTime) > this.a_3) {
                // The current seconds go to c before e is touched, so c is called even when the
                // later steps throw.
                cn.jiguang.b.a.a.c(now);
                // A failure in e's calls is caught here and passed to d.i, so the service starts
                // below still run.
                try {
                    cn.jiguang.b.d.e instance = cn.jiguang.b.d.e.a();
                    instance.a(this.b);
                    instance.b();
                } catch (Exception e) {
                    cn.jiguang.c.d.i(z[6], new StringBuilder(z[3]).append(e).toString());
                }
                // When a_2.l is false, nothing is started and run returns after d.c.
                if (!a_2.l) {
                    cn.jiguang.c.d.c(z[6], z[1]);
                    return;
                }
                List components = l.access$4100(this.b);
                // A null list is treated as empty, so no intents are built.
                int size = components != null ? components.size() : 0;
                for (int index = 0; index < size; index++) {
                    Intent intent = new Intent();
                    intent.setComponent((ComponentName) components.get(index));
                    // 32 is the value of Intent.FLAG_INCLUDE_STOPPED_PACKAGES, which exists from
                    // API 12, hence the version check.
                    if (Build.VERSION.SDK_INT >= 12) {
                        intent.setFlags(32);
                    }
                    // startService returns null when no matching service is found, and only a
                    // non-null result is reported.
                    ComponentName started = this.b.startService(intent);
                    if (started != null) {
                        cn.jiguang.c.d.c(z[0], new StringBuilder(z[9]).append(started).toString());
                    }
                }
                return;
            }
            cn.jiguang.c.d.a(z[6], new StringBuilder(z[8]).append(now - lastTime).toString());
        } catch (SecurityException e) {
            cn.jiguang.c.d.h(z[6], z[4]);
        } catch (Throwable th) {
            cn.jiguang.c.d.h(z[6], new StringBuilder(z[7]).append(th.getMessage()).toString());
        }
    }

    /**
     * Filled once in the static block below; run uses indexes 0 to 9.
     */
    private static final String[] z;

    static {
        // Each pass turns encoded into chars, runs the XOR step over every character, interns the
        // result and stores it. The state variable then picks the next slot, moving from -1
        // through 8, so the slots are filled in order 0, 1, …, 9 before z is assigned.
        String[] table = new String[10];
        int index = 0;
        String encoded = "";
        int state = -1;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int skipDecode;
            if (length <= 1) {
                skipDecode = 0;
            } else {
                skipDecode = 1;
            }
            while (true) {
                if (skipDecode == 0) {
                    int current = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key depends on the character index mod 5, so indexes 2 and 7 share
                        // the case-2 key.
                        switch (current % 5) {
                            case 0:
                                key = 55;
                                break;
                            case 1:
                                key = 49;
                                break;
                            case 2:
                                key = 60;
                                break;
                            case 3:
                                key = 111;
                                break;
                            default:
                                key = 46;
                                break;
                        }
                        buffer[pos] = (char) (key ^ c);
                        pos = current + 1;
                        // A non-empty buffer breaks out after one character, and the enclosing
                        // loop re-enters here for the next index until pos reaches length.
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        current = pos;
                        pos = length;
                    }
                    skipDecode = 1;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (state) {
                        case 0:
                            table[index] = decoded;
                            index = 2;
                            encoded = "";
                            state = 1;
                            continue outer;
                        case 1:
                            table[index] = decoded;
                            index = 3;
                            encoded = "";
                            state = 2;
                            continue outer;
                        case 2:
                            table[index] = decoded;
                            index = 4;
                            encoded = "";
                            state = 3;
                            continue outer;
                        case 3:
                            table[index] = decoded;
                            index = 5;
                            encoded = "";
                            state = 4;
                            continue outer;
                        case 4:
                            table[index] = decoded;
                            index = 6;
                            encoded = "";
                            state = 5;
                            continue outer;
                        case 5:
                            table[index] = decoded;
                            index = 7;
                            encoded = "";
                            state = 6;
                            continue outer;
                        case 6:
                            table[index] = decoded;
                            index = 8;
                            encoded = "";
                            state = 7;
                            continue outer;
                        case 7:
                            table[index] = decoded;
                            index = 9;
                            encoded = "";
                            state = 8;
                            continue outer;
                        case 8:
                            table[index] = decoded;
                            z = table;
                            break outer;
                        default:
                            table[index] = decoded;
                            index = 1;
                            encoded = "";
                            state = 0;
                            continue outer;
                    }
                }
                skipDecode = 0;
            }
        }
    }
}
