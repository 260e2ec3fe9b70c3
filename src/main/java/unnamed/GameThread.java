package unnamed;

public class GameThread implements Runnable{
    public Thread a;
    public HawkSprite a_3;          // moving sprite
    public HawkSprite b;
    public  static int a_4=0;
    /**
     * a_5 and b_3 are static, so stopping or pausing applies to every GameThread at once.
     */
    public static volatile boolean a_5 = false;   // stopped
    public static int b_2=0;
    public static volatile boolean b_3=true;      // paused
    public HawkCanvas a_6;
    public static int c=0;               // kill count
    public String a_7="";                // mode
    public boolean c_2 = false;          // done
    public MyRandom a_8 = new MyRandom();

    public boolean d = false;            // thunder armed

    public boolean e = true;             // enemy spawn pending
    public int d_2 = 0;
    public int e_2=0;

    public int f,g;                      // start position



    /**
     * f and g hold the start position. CLOUD restarts each pass at x f and pins y to g every tick.
     */
    public GameThread(HawkSprite a_3, HawkCanvas a_6, String a_7) {
       this.a_3 = a_3;
       this.a_6 = a_6;
       this.a_7 = a_7;
       f = this.a_3.getX();
       g = this.a_3.getY();
    }

    public void run(){

        // Any exception, including an interrupted sleep, ends run silently.
        try{
            // Modes are compared with ==, so a_7 must be the very string literal used here. An
            // equal string built at runtime matches no branch.
            if( a_7 == "CLOUD"){
                while(!a_5) {

                    a_3.setX(f);

                    d_2=0;

                    while (a_3.getX() > -332) {
                        // While paused, the loop repeats without moving or sleeping.
                        if (b_3){
                            continue;
                        }

                        a_3.setX(a_3.getX() - 5);
                        a_3.setY(g);
                        a_6.repaint();
                        d_2++;
                        Thread.sleep(100);

                        e_2++;

                        // Spawns one enemy when the tick count reaches 75 (7.5 s) and e is set. e
                        // stays false until an enemy thread sets a_6.b_8.e again. If e is false at
                        // 75, e_2 keeps counting past it; the enemy threads reset a_6.b_8.e_2 on a
                        // hit.
                        if (e_2 == 75 && e ) {
                            e_2 = 0;
                            e = false;

                            if (a_8.next(176)< 88) {
                                a_6.enemyLeftThread.c_2 = false;
                                a_6.enemyLeftThread.a_7 = "ENEMYRight";
                                a_6.enemyLeftThread.a_3.setX(-30);
                                a_6.startEnemyLeft();
                            } else {
                                a_6.enemyLeftThread.c_2 = false;
                                a_6.enemyLeftThread.a_7 = "ENEMYLeft";
                                a_6.enemyLeftThread.a_3.setX(200);
                                a_6.startEnemyLeft();
                            }
                        }

                        // Every 18 ticks (1.8 s) a_6.d_5 gets a new x from a_8, moved 25 px right
                        // of this sprite if it landed to its left. THUNDER sets a_6.b_8.d_2 to 17
                        // so this fires on the next tick.
                        if (d_2 == 18) {
                            d_2 = 0;

                            a_6.thunderThread.a_3.setX(a_8.next(120));

                            if (a_6.thunderThread.a_3.getX() < a_3.getX()){
                                a_6.thunderThread.a_3.setX(a_3.getX() + 25);
                            }

                            a_6.strikeThunder();
                        }
                    }

                }

            }else if(a_7 == "ENEMYLeft") {

                final int initXpos = a_3.getX();
                int initYpos = a_3.getY();
                int currentframe=0;

                // Steps 10 px left every 100 ms until x reaches 90. From the spawn x of 200 that
                // takes 11 steps.
                while (a_3.getX() > 90) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    // The hit window is ±9 px around the enemy, widened to ±20 px when a_6.a_12 is
                    // set or a_6.f is 1.
                    if (!a_6.raised && a_6.frame != 1) {
                        if (a_6.hawk.getX() >= a_3.getX() - 9 && a_6.hawk.getX() <= a_3.getX() +9 ) {
                            a_6.hawkIsHit = true;
                            c_2 = true;
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            // After a hit the enemy moves to 140, and c_2 also skips the firing
                            // and the return flight.
                            a_3.setX(140);
                            a_6.cloudThread.e_2 = 0;
                            HawkCanvas.lives--;
                            a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }else {
                        if (a_6.hawk.getX() <= a_3.getX() +20 && a_6.hawk.getX() >= a_3.getX() -20) {
                            a_6.hawkIsHit = true;
                            c_2 = true;
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            a_3.setX(140);
                            a_6.cloudThread.e_2 = 0;
                            HawkCanvas.lives--;
                            if (a_6.raised){
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY() - 10);
                            }else
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }

                                        a_3.setX(a_3.getX() - 10);
                                        a_3.setY(a_3.getY());
                                        currentframe++;

                                        if(currentframe > 1)
                                            currentframe=0;

                                        // a_6.b returns the sprite to use from now on, so a_3 is
                                        // reassigned every frame. currentframe alternates between
                                        // 0 and 1.
                                        a_3 = a_6.createLeftFrame(a_3.getX(), a_3.getY(), currentframe);

                    Thread.sleep(100);
                }

                // Only an enemy that reached its turn point without being hit fires.
                if (!c_2) {
                    a_6.enemyFireThread.a_7 = "ENEMYFireLeft";
                    a_6.enemyLeftThread.a_3 = a_6.createLeftSprite(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                    a_6.fireEnemyFire();
                    Thread.sleep(100);
                }

                // Flies back 10 px per tick until it passes its starting x.
                while (a_3.getX() <= initXpos) {
                    if (c_2){
                        break;
                    }
                    if (b_3) {continue;}
                    if (a_5) {
                        break;
                    }


                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    a_3 = a_6.createRightFrame(a_3.getX(), a_3.getY(), currentframe);

                    a_3.setX(a_3.getX() + 10);
                    a_3.setY(a_3.getY());

                    Thread.sleep(100);

                }


                // Lets the CLOUD thread spawn the next enemy.
                a_6.cloudThread.e = true;

            }else if(a_7 == "ENEMYRight") {

                final int initXpos = a_3.getX();
                int initYpos = a_3.getY();

                int currentframe=0;

                // From the spawn x of -30 this takes 8 steps and stops at 50.
                while (a_3.getX() < 48) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    if (!a_6.raised && a_6.frame != 1) {
                        if (a_6.hawk.getX() >= a_3.getX() - 9 && a_6.hawk.getX() <= a_3.getX() +9 ) {
                            a_6.hawkIsHit = true;
                            c_2 = true;
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            a_3.setX(140);
                            a_6.cloudThread.e_2 = 0;
                            HawkCanvas.lives--;
                            a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }else {
                        if (a_6.hawk.getX() <= a_3.getX() +20 && a_6.hawk.getX() >= a_3.getX() -20) {
                            a_6.hawkIsHit = true;
                            c_2 = true;
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            a_3.setX(140);
                            a_6.cloudThread.e_2 = 0;
                            HawkCanvas.lives--;
                            if (a_6.raised){
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY() - 10);
                            }else
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }

                    a_3.setX(a_3.getX() + 10);
                    a_3.setY(a_3.getY());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    a_3 = a_6.createRightFrame(a_3.getX(), a_3.getY(), currentframe);



                    Thread.sleep(100);
                }


                if (!c_2) {
                    a_6.enemyFireThread.a_7 = "ENEMYFireRight";
                    a_6.enemyLeftThread.a_3 = a_6.createRightSprite(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                    a_6.fireEnemyFire();
                    Thread.sleep(100);
                }

                while (a_3.getX() >= initXpos) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5){
                        break;
                    }


                    a_3.setX(a_3.getX() - 10);
                    a_3.setY(a_3.getY());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    a_3 = a_6.createLeftFrame(a_3.getX(), a_3.getY(), currentframe);


                    Thread.sleep(100);
                }

                a_6.cloudThread.e = true;

            }else if(a_7 == "ENEMYFireLeft") {
                a_3.setX(a_6.enemyLeft.getX()-3);
                while (a_3.getX()>= -15){
                    if (b_3){continue;}
                    if(a_5){
                        break;
                    }
                    // A hit needs bullet x in (a_6.a x - 12, a_6.a x + 10] and bullet y below
                    // a_6.a's y.
                    if (a_3.getX()-10 <= a_6.hawk.getX() && a_3.getX() > a_6.hawk.getX()-12 && a_3.getY() > a_6.hawk.getY()){
                        a_6.hawkIsHit = true;
                        a_3.setX(-30);
                        a_6.canMoveRight = false;
                        a_6.canMoveLeft = false;
                        HawkCanvas.lives--;
                        a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                        break;
                    }
                    a_3.setX(a_3.getX()-10);
                    a_3.setY(a_3.getY());

                    Thread.sleep(100);
                }


            }else if(a_7 == "MyFire") {

                // Direction is also compared by identity with the literals "LEFT" and "RIGHT". Any
                // other value fires nothing but still runs the code after this block.
                if (a_6.facing == "LEFT") {
                    a_3.setX(a_6.hawk.getX()-10);
                    while (a_3.getX() >= -20) {
                        if (b_3){continue;}
                        if (a_5) {
                            break;
                        }
                        if (a_6.enemyLeft.getX() > -5 && a_6.enemyLeft.getX() < 100 &&
                                a_6.enemyLeftThread.a_3.getX() + 15 >= a_3.getX() && a_3.getX() > -5) {
                            a_3.setX(-30);
                            a_6.enemyLeftThread.c_2 = true;
                            HawkCanvas.score = HawkCanvas.score + 50;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            a_6.enemyLeftThread.a_3.setX(-30);
                             c++;

                            a_6.ammo--;

                             // Reaching a_6.e kills sets a_5 and stops every thread. It copies
                             // HawkCanvas.c, HawkCanvas.d and the pre-incremented HawkCanvas.g
                             // into a_6.a_4 and resets the kill count before n() and e().
                             if(c == a_6.maxAmmo){
                                 a_5 = true;

                                 Thread.sleep(300);

                                 a_6.release();

                                 a_6.midlet.score = HawkCanvas.score;
                                 a_6.midlet.lives = HawkCanvas.lives;
                                 a_6.midlet.stage = ++HawkCanvas.stageNumber;
                                 c =0;
                                 a_6.midlet.showLoader();
                                 a_6.midlet.restartGame();
                             }

                            break;
                        }
                        // The bullet moves 6 px every 30 ms, faster than the 100 ms enemy ticks.
                        a_3.setX(a_3.getX() - 6);
                        Thread.sleep(30);
                    }

                } else if (a_6.facing == "RIGHT") {
                    a_3.setX(a_6.hawk.getX()+16);
                    while (a_3.getX()<150) {
                        if (b_3){continue;}
                        if (a_5) {
                            break;
                        }
                        if (a_6.enemyLeft.getX() < 140 && a_6.enemyLeft.getX()>90 &&
                                a_6.enemyLeft.getX()-15 <= a_3.getX() && a_3.getX()<128) {
                            a_3.setX(190);
                            a_6.enemyLeftThread.c_2 = true;
                            HawkCanvas.score = HawkCanvas.score+50;
                            a_6.showBlast(a_6.enemyLeft.getX(), a_6.enemyLeft.getY());
                            a_6.enemyLeftThread.a_3.setX(140);
                             c++;

                            a_6.ammo--;

                             if(c == a_6.maxAmmo){
                                 a_5 = true;

                                 Thread.sleep(300);

                                 a_6.release();

                                 a_6.midlet.score = HawkCanvas.score;
                                 a_6.midlet.lives = HawkCanvas.lives;
                                 a_6.midlet.stage = ++HawkCanvas.stageNumber;
                                 c =0;
                                 a_6.midlet.showLoader();
                                 a_6.midlet.restartGame();
                             }

                            break;
                        }
                        a_3.setX(a_3.getX() + 6);
                        Thread.sleep(30);
                    }
                }
                // Runs after every shot, hit or miss.
                a_6.placeFacing(a_6.hawk.getX(), a_6.hawk.getY());
                a_6.fireReady = true;
            }else if(a_7 == "ENEMYFireRight"){
                a_3.setX(a_6.enemyLeft.getX()+20);
                while (a_3.getX() < 150) {
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    if (a_3.getX() + 5  >= a_6.hawk.getX() && a_3.getX()< a_6.hawk.getX()+12 && a_3.getY() > a_6.hawk.getY()) {
                        a_6.hawkIsHit = true;
                        a_3.setX(-30);
                        a_6.canMoveRight = false;
                        a_6.canMoveLeft = false;
                        HawkCanvas.lives--;
                        a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                        break;
                    }
                    a_3.setX(a_3.getX()+10);
                    a_3.setY(a_3.getY());
                    Thread.sleep(100);
                }
            }else if(a_7 == "THUNDER"){
                 // The drift direction is fixed at launch by comparing the start x with a_6.a's x
                 // at that moment.
                 final int initXpos = a_3.getX();
                a_3.setY(30);
                final int target = a_6.hawk.getX();

                // Falls 15 px per 100 ms from y 30. The last move starts at 165, so there are at
                // most 10 steps.
                while (a_3.getY() < 170) {
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    // Checked only until the first pass where it fails, because d then stays set
                    // and nothing here clears it. When it holds, the bolt moves to -30 and
                    // a_6.b_8.d_2 is set to 17 so the CLOUD thread repositions a_6.d_5 on its next
                    // tick.
                    if(a_6.cloud.getX() + 332 - a_3.getX() < a_3.getX() && a_6.cloud.getX() < 176 && !d){
                        a_3.setX(-30);
                        a_6.cloudThread.d_2 = 17;
                        break;
                    } else {
                        d = true;
                    }
                    a_3.setY(a_3.getY()+15);

                    if(initXpos < target && a_3.getX()<150){
                        a_3.setX(a_3.getX() + 6);
                    } else if(a_3.getX()>0){
                        a_3.setX(a_3.getX() - 6);
                    }

                    if (!a_6.raised && a_6.frame != 1) {
                        // A hit needs x within ±9 px (±20 px in the other branch) and y + 25
                        // between a_6.a's y and a_6.b_3.
                        if (a_6.hawk.getX() >= a_3.getX() - 9 && a_6.hawk.getX() <= a_3.getX() +9 && a_3.getY() + 25 >= a_6.hawk.getY() && a_3.getY()+ 25<= a_6.height) {
                            a_6.hawkIsHit = true;
                            a_3.setY(-30);
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            HawkCanvas.lives--;
                            a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }else {
                        if (a_6.hawk.getX() >= a_3.getX() -20 && a_6.hawk.getX() <= a_3.getX()+20 && a_3.getY() + 25 >= a_6.hawk.getY() && a_3.getY() + 25 <= a_6.height){
                            a_6.hawkIsHit = true;
                            a_3.setY(-30);
                            a_6.canMoveRight = false;
                            a_6.canMoveLeft = false;
                            HawkCanvas.lives--;
                            if (a_6.raised){
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY() - 10);
                            }else
                                a_6.explode(a_6.hawk.getX(), a_6.hawk.getY());
                            break;
                        }
                    }

                    Thread.sleep(100);

                }
            }


        } catch (Exception e) {
        }


    }

    /**
     * Drops references so they can be collected. A running thread is not stopped by this.
     */
    public void a(){
        try{
            a_3 = null;
            a=null;
            a_6=null;
            System.gc();
        }catch(Exception e){

        }
    }
    public void b(){
        try{

            a.wait();
            a = null;
            a_3 =null;
            b = null;
        }catch(Exception e){

        }
    }
    public void c(){
        try{
                a = null;
                // Each call starts a new thread on this object. An earlier thread keeps running,
                // since only the reference a is replaced.
                a = new Thread(this);
                a.start();
                System.gc();
        }catch(Exception e){

        }
    }
}
