/*
 * Draws random ints below a bound that are always above 21, retrying until one qualifies.
 */
package unnamed;

import java.util.Random;

public class MyRandom {

    public MyRandom() {
        random = new Random();
    }

    /**
     * For example next(40) keeps drawing from 0–39 until it gets a value from 22 to 39.
     */
    public int next(int i) {

        boolean goOn = true;
        int j = 0;
        //draw until the value is above 21
        while (goOn) {
            j = Math.abs(random.nextInt() % i);
            if (j > 21) {
                goOn = false;
            }

        }
        return j;
    }

    public Random random;
}
