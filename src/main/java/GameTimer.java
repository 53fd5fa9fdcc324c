import java.util.TimerTask;

/**
 *
 * The game's clock: Bagdad runs it every 150 ms, and each tick repaints the canvas.
 */
class GameTimer extends TimerTask {
    GameCanvas canvas;

    public GameTimer(GameCanvas canvas){
        this.canvas = canvas;
    }

    public void run(){
        canvas.repaint();
    }
}
