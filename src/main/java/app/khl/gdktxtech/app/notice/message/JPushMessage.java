/*
 * Plain data holder for a push message: a state string, an int kind, and title, description,
 * action and content strings, each stored and returned by its own setter and getter with no checks
 * or conversion.
 */
package app.khl.gdktxtech.app.notice.message;

public class JPushMessage {

    private String state;
    private int pType;

    /**
     * Possible values for pType; nothing in the class ties pType to them, so setpType stores any
     * int as given.
     */
    public static final int Type_Message = 1;
    public static final int Type_Notify = 2;
    public static final int Type_Click = 3;

    private String title;
    private String descr;
    private String p_action;
    private String p_content;

    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getpAction() {
        return p_action;
    }

    public void setpAction(String pAction) {
        p_action = pAction;
    }

    public String getpContent() {
        return p_content;
    }

    public void setpContent(String pContent) {
        p_content = pContent;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
