/*
 * Shows a white screen with one of eight loading images centred and a message 30 pixels below it.
 * The constructor loads /loading1.png to /loading8.png into slots 0 to 7, then starts a thread
 * that steps frameIndex after each 50 ms sleep and asks for a repaint at each step. paintContent
 * draws whichever frame the index names at that moment.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingScreen extends BaseCanvas implements Runnable {

    Navigator navigator;
    English1 midlet;
    Thread animThread;
    Image loadingFrames[] = new Image[]{null, null, null, null, null, null, null, null};
    int frameIndex = 0;
    String message;

    LoadingScreen(English1 midlet, String message) {
        super();
        this.midlet = midlet;
        this.message = message;
        navigator = Navigator.getInstance(midlet);
        // i runs from 1 to 8 because the file names start at 1 while the array slots start at 0. A
        // failed load is printed, and its slot is left null.
        for (int i = 1; i < 9; i++) {
            try {
                loadingFrames[i - 1] = Image.createImage("/loading" + i + ".png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        startAnimation();
    }

    void startAnimation() {
        animThread = new Thread(this);
        animThread.start();
    }

    public void run() {
        // Plays the eight frames once, about 400 ms in all (8 × 50 ms), and leaves frameIndex at 8
        // when the loop ends.
        for (frameIndex = 0; frameIndex < 8; frameIndex++) {
            try {
                requestRepaint();
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    protected void paintContent(Graphics g) {
        int xPos = getCanvasWidth() / 2;
        int yPos = getCanvasHeight() / 2;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getCanvasWidth(), getCanvasHeight());
        g.setColor(0x000);
        // after the animation ends the index stays one past the last frame
        g.drawImage(loadingFrames[Math.min(frameIndex, loadingFrames.length - 1)], xPos, yPos, Graphics.HCENTER | Graphics.VCENTER);
        g.drawString(message, xPos, yPos + 30, Graphics.HCENTER | Graphics.BASELINE);
    }
}
