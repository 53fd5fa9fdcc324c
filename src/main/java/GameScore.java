/**
 *
 * The best score and its name for each level (0 Easy, 1 Medium, 2 Hard), stored as score:name.
 */
class GameScore {

    /**
     * True only when strictly above the stored best, so a tie never replaces it; with nothing
     * stored the best is 0.
     */
    public static boolean compareScore(int score, int level){
        return score > getHighScore(level);
    }

    public static int getHighScore(int level){
        String rec = GameSettings.load("score"+level);
        if(rec == null){
            return 0;
        }
        // The score is the text before the first colon, e.g. "300:AB" gives 300.
        return Integer.parseInt(rec.substring(0, rec.indexOf(':')));
    }

    public static String getHighScoreName(int level){
        String rec = GameSettings.load("score"+level);
        if(rec == null){
            return "";
        }
        // Takes everything after the first colon.
        return rec.substring(rec.indexOf(':')+1);
    }

    public static void setHighScore(int level, int score, String name){
        // Level 2, 300, "AB" stores "300:AB" under "score2".
        GameSettings.save("score"+level, score+":"+name);
    }
}
