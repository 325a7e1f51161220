/*
 * A plain static int, 0 until setPlayerType runs; nothing here checks the value set.
 */
package player;

/**
 * The player type chosen at start (109, 115 or 200).
 */
public final class PlayerSettings {
    private static int playerType;

    private PlayerSettings() {
    }

    public static void setPlayerType(int type) {
        playerType = type;
    }

    public static int getPlayerType() {
        return playerType;
    }
}
