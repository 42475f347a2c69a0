/*
 * Abstract base for response bodies, adding one private string field n.
 */
package app.khl.gdktxtech.app.net.resmsg;

public abstract class ResBody extends ResFarmBaseMessage {


    private String n;


}
