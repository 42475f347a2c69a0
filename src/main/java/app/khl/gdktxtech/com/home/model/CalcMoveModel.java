/*
 * Holds a current position and a last position as two plain ints, with getters and setters that
 * store and return them unchecked.
 */
package app.khl.gdktxtech.com.home.model;

public class CalcMoveModel {

    private int position;

    private int LastPosition;

    public int getLastPosition() {
        return LastPosition;
    }

    public void setLastPosition(int lastPosition) {
        LastPosition = lastPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
