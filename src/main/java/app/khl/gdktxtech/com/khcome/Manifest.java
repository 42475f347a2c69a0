package app.khl.gdktxtech.com.khcome;

/**
 * Gathers all permissions in one class.
 */


public final class Manifest {

  public static final class permission {

    /**
     * The full permission name, prefixed with the app package.
     */
    public static final String JPUSH_MESSAGE = "app.khl.gdktxtech.com.khcome.permission.JPUSH_MESSAGE";

    /**
     * Held by this app alone (signature level): the receivers of the app's own broadcasts take only senders with it.
     */
    public static final String BROADCAST = "app.khl.gdktxtech.com.khcome.permission.BROADCAST";

  }

}
