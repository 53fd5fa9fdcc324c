/*
 * Runs the game as a MIDlet: the first startApp builds the canvas and a timer that runs GameTimer
 * on it every 150 ms, and destroyApp saves the level, sound and vibrator settings before clearing
 * the display.
 */
import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 *
 * Main Java Class
 */
public class Bagdad extends MIDlet {
    public Display display = Display.getDisplay(this);
    public GameCanvas canvas;
    private Timer timer;
    private GameTimer task;

    public Bagdad() { }

    //Creating Game Canvas...
    public void CreateGameCanvas(){
        canvas = new GameCanvas(this);
        timer = new Timer();
        task = new GameTimer(canvas);
        timer.schedule(task,0,150);
    }
  
    protected void startApp(){
        // The null check keeps a resume after a pause from building a second canvas and timer.
        if(canvas == null) CreateGameCanvas();
        display.setCurrent(canvas);
    }

    protected void pauseApp() {}

    //When user quits the game destroyApp() will get called.
    protected void destroyApp(boolean unconditional) {
        String sound_on_off = (canvas.game.isSoundOn)? "On" : "Off";
        String vibrator_on_off = (canvas.game.isVibratorOn)? "On" : "Off";
        // The settings are saved as level, '*', sound, ':', vibrator; for example, level 3 with
        // sound on and vibrator off gives 3*On:Off.
        GameSettings.saveSettings(canvas.game.lvl+"*"+sound_on_off+":"+vibrator_on_off);
        System.gc();
        display.setCurrent(null);
    }
  
    public void exitMIDlet() {
        destroyApp(true);
        notifyDestroyed();
    }

    public void commandAction(Command command, Displayable displayable){
        if(command.getCommandType()== Command.EXIT){
            destroyApp(true);
        }
    }
}
