/**
 *
 * Keeps the game that Save & Quit leaves, stored as level@mission*score:health.
 */
class SaveGame {

    public static void saveGame(String gameData){
        GameSettings.save("savedgame", gameData);
    }

    public static String getGameData(){
        return GameSettings.load("savedgame");
    }
}
