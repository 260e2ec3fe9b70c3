package unnamed;

public class GameThread implements Runnable{
    public Thread a;
    public HawkSprite a_3;          // moving sprite
    public HawkSprite b;
    public  static int a_4=0;
    /**
     * a_5 and b_3 are static, so stopping or pausing applies to every GameThread at once.
     */
    public static boolean a_5 = false;   // stopped
    public static int b_2=0;
    public static boolean b_3=true;      // paused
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
       f = this.a_3.a();
       g = this.a_3.b();
    }

    public void run(){

        // Any exception, including an interrupted sleep, ends run silently.
        try{
            // Modes are compared with ==, so a_7 must be the very string literal used here. An
            // equal string built at runtime matches no branch.
            if( a_7 == "CLOUD"){
                while(!a_5) {

                    a_3.a(f);

                    d_2=0;

                    while (a_3.a() > -332) {
                        // While paused, the loop repeats without moving or sleeping.
                        if (b_3){
                            continue;
                        }

                        a_3.a(a_3.a() - 5);
                        a_3.b(g);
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

                            if (a_8.a(176)< 88) {
                                a_6.c_6.c_2 = false;
                                a_6.c_6.a_7 = "ENEMYRight";
                                a_6.c_6.a_3.a(-30);
                                a_6.g();
                            } else {
                                a_6.c_6.c_2 = false;
                                a_6.c_6.a_7 = "ENEMYLeft";
                                a_6.c_6.a_3.a(200);
                                a_6.g();
                            }
                        }

                        // Every 18 ticks (1.8 s) a_6.d_5 gets a new x from a_8, moved 25 px right
                        // of this sprite if it landed to its left. THUNDER sets a_6.b_8.d_2 to 17
                        // so this fires on the next tick.
                        if (d_2 == 18) {
                            d_2 = 0;

                            a_6.d_5.a_3.a(a_8.a(120));

                            if (a_6.d_5.a_3.a() < a_3.a()){
                                a_6.d_5.a_3.a(a_3.a() + 25);
                            }

                            a_6.f();
                        }
                    }

                }

            }else if(a_7 == "ENEMYLeft") {

                final int initXpos = a_3.a();
                int initYpos = a_3.b();
                int currentframe=0;

                // Steps 10 px left every 100 ms until x reaches 90. From the spawn x of 200 that
                // takes 11 steps.
                while (a_3.a() > 90) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    // The hit window is ±9 px around the enemy, widened to ±20 px when a_6.a_12 is
                    // set or a_6.f is 1.
                    if (!a_6.a_12 && a_6.f != 1) {
                        if (a_6.a.a() >= a_3.a() - 9 && a_6.a.a() <= a_3.a() +9 ) {
                            a_6.d_6 = true;
                            c_2 = true;
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            // After a hit the enemy moves to 140, and c_2 also skips the firing
                            // and the return flight.
                            a_3.a(140);
                            a_6.b_8.e_2 = 0;
                            HawkCanvas.d--;
                            a_6.a_3(a_6.a.a(), a_6.a.b());
                            break;
                        }
                    }else {
                        if (a_6.a.a() <= a_3.a() +20 && a_6.a.a() >= a_3.a() -20) {
                            a_6.d_6 = true;
                            c_2 = true;
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            a_3.a(140);
                            a_6.b_8.e_2 = 0;
                            HawkCanvas.d--;
                            if (a_6.a_12){
                                a_6.a_3(a_6.a.a(), a_6.a.b() - 10);
                            }else
                                a_6.a_3(a_6.a.a(), a_6.a.b());
                            break;
                        }
                    }

                                        a_3.a(a_3.a() - 10);
                                        a_3.b(a_3.b());
                                        currentframe++;

                                        if(currentframe > 1)
                                            currentframe=0;

                                        // a_6.b returns the sprite to use from now on, so a_3 is
                                        // reassigned every frame. currentframe alternates between
                                        // 0 and 1.
                                        a_3 = a_6.b(a_3.a(), a_3.b(), currentframe);

                    Thread.sleep(100);
                }

                // Only an enemy that reached its turn point without being hit fires.
                if (!c_2) {
                    a_6.a_9.a_7 = "ENEMYFireLeft";
                    a_6.c_6.a_3 = a_6.b(a_6.f_2.a(), a_6.f_2.b());
                    a_6.e();
                    Thread.sleep(100);
                }

                // Flies back 10 px per tick until it passes its starting x.
                while (a_3.a() <= initXpos) {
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

                    a_3 = a_6.a(a_3.a(), a_3.b(), currentframe);

                    a_3.a(a_3.a() + 10);
                    a_3.b(a_3.b());

                    Thread.sleep(100);

                }


                // Lets the CLOUD thread spawn the next enemy.
                a_6.b_8.e = true;

            }else if(a_7 == "ENEMYRight") {

                final int initXpos = a_3.a();
                int initYpos = a_3.b();

                int currentframe=0;

                // From the spawn x of -30 this takes 8 steps and stops at 50.
                while (a_3.a() < 48) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    if (!a_6.a_12 && a_6.f != 1) {
                        if (a_6.a.a() >= a_3.a() - 9 && a_6.a.a() <= a_3.a() +9 ) {
                            a_6.d_6 = true;
                            c_2 = true;
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            a_3.a(140);
                            a_6.b_8.e_2 = 0;
                            HawkCanvas.d--;
                            a_6.a_3(a_6.a.a(), a_6.a.b());
                            break;
                        }
                    }else {
                        if (a_6.a.a() <= a_3.a() +20 && a_6.a.a() >= a_3.a() -20) {
                            a_6.d_6 = true;
                            c_2 = true;
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            a_3.a(140);
                            a_6.b_8.e_2 = 0;
                            HawkCanvas.d--;
                            if (a_6.a_12){
                                a_6.a_3(a_6.a.a(), a_6.a.b() - 10);
                            }else
                                a_6.a_3(a_6.a.a(), a_6.a.b());
                            break;
                        }
                    }

                    a_3.a(a_3.a() + 10);
                    a_3.b(a_3.b());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    a_3 = a_6.a(a_3.a(), a_3.b(), currentframe);



                    Thread.sleep(100);
                }


                if (!c_2) {
                    a_6.a_9.a_7 = "ENEMYFireRight";
                    a_6.c_6.a_3 = a_6.a(a_6.f_2.a(), a_6.f_2.b());
                    a_6.e();
                    Thread.sleep(100);
                }

                while (a_3.a() >= initXpos) {
                    if (c_2){
                        break;
                    }
                    if (b_3){continue;}
                    if (a_5){
                        break;
                    }


                    a_3.a(a_3.a() - 10);
                    a_3.b(a_3.b());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    a_3 = a_6.b(a_3.a(), a_3.b(), currentframe);


                    Thread.sleep(100);
                }

                a_6.b_8.e = true;

            }else if(a_7 == "ENEMYFireLeft") {
                a_3.a(a_6.f_2.a()-3);
                while (a_3.a()>= -15){
                    if (b_3){continue;}
                    if(a_5){
                        break;
                    }
                    // A hit needs bullet x in (a_6.a x - 12, a_6.a x + 10] and bullet y below
                    // a_6.a's y.
                    if (a_3.a()-10 <= a_6.a.a() && a_3.a() > a_6.a.a()-12 && a_3.b() > a_6.a.b()){
                        a_6.d_6 = true;
                        a_3.a(-30);
                        a_6.b_6 = false;
                        a_6.c_5 = false;
                        HawkCanvas.d--;
                        a_6.a_3(a_6.a.a(), a_6.a.b());
                        break;
                    }
                    a_3.a(a_3.a()-10);
                    a_3.b(a_3.b());

                    Thread.sleep(100);
                }


            }else if(a_7 == "MyFire") {

                // Direction is also compared by identity with the literals "LEFT" and "RIGHT". Any
                // other value fires nothing but still runs the code after this block.
                if (a_6.b_7 == "LEFT") {
                    a_3.a(a_6.a.a()-10);
                    while (a_3.a() >= -20) {
                        if (b_3){continue;}
                        if (a_5) {
                            break;
                        }
                        if (a_6.f_2.a() > -5 && a_6.f_2.a() < 100 &&
                                a_6.c_6.a_3.a() + 15 >= a_3.a() && a_3.a() > -5) {
                            a_3.a(-30);
                            a_6.c_6.c_2 = true;
                            HawkCanvas.c = HawkCanvas.c + 50;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            a_6.c_6.a_3.a(-30);
                             c++;

                            a_6.j--;

                             // Reaching a_6.e kills sets a_5 and stops every thread. It copies
                             // HawkCanvas.c, HawkCanvas.d and the pre-incremented HawkCanvas.g
                             // into a_6.a_4 and resets the kill count before n() and e().
                             if(c == a_6.e){
                                 a_5 = true;

                                 Thread.sleep(300);

                                 a_6.h();

                                 a_6.a_4.a_13 = HawkCanvas.c;
                                 a_6.a_4.b = HawkCanvas.d;
                                 a_6.a_4.d = ++HawkCanvas.g;
                                 c =0;
                                 a_6.a_4.n();
                                 a_6.a_4.e();
                             }

                            break;
                        }
                        // The bullet moves 6 px every 30 ms, faster than the 100 ms enemy ticks.
                        a_3.a(a_3.a() - 6);
                        Thread.sleep(30);
                    }

                } else if (a_6.b_7 == "RIGHT") {
                    a_3.a(a_6.a.a()+16);
                    while (a_3.a()<150) {
                        if (b_3){continue;}
                        if (a_5) {
                            break;
                        }
                        if (a_6.f_2.a() < 140 && a_6.f_2.a()>90 &&
                                a_6.f_2.a()-15 <= a_3.a() && a_3.a()<128) {
                            a_3.a(190);
                            a_6.c_6.c_2 = true;
                            HawkCanvas.c = HawkCanvas.c+50;
                            a_6.c(a_6.f_2.a(), a_6.f_2.b());
                            a_6.c_6.a_3.a(140);
                             c++;

                            a_6.j--;

                             if(c == a_6.e){
                                 a_5 = true;

                                 Thread.sleep(300);

                                 a_6.h();

                                 a_6.a_4.a_13 = HawkCanvas.c;
                                 a_6.a_4.b = HawkCanvas.d;
                                 a_6.a_4.d = ++HawkCanvas.g;
                                 c =0;
                                 a_6.a_4.n();
                                 a_6.a_4.e();
                             }

                            break;
                        }
                        a_3.a(a_3.a() + 6);
                        Thread.sleep(30);
                    }
                }
                // Runs after every shot, hit or miss.
                a_6.b_2(a_6.a.a(), a_6.a.b());
                a_6.e_4 = true;
            }else if(a_7 == "ENEMYFireRight"){
                a_3.a(a_6.f_2.a()+20);
                while (a_3.a() < 150) {
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    if (a_3.a() + 5  >= a_6.a.a() && a_3.a()< a_6.a.a()+12 && a_3.b() > a_6.a.b()) {
                        a_6.d_6 = true;
                        a_3.a(-30);
                        a_6.b_6 = false;
                        a_6.c_5 = false;
                        HawkCanvas.d--;
                        a_6.a_3(a_6.a.a(), a_6.a.b());
                        break;
                    }
                    a_3.a(a_3.a()+10);
                    a_3.b(a_3.b());
                    Thread.sleep(100);
                }
            }else if(a_7 == "THUNDER"){
                 // The drift direction is fixed at launch by comparing the start x with a_6.a's x
                 // at that moment.
                 final int initXpos = a_3.a();
                a_3.b(30);
                final int target = a_6.a.a();

                // Falls 15 px per 100 ms from y 30. The last move starts at 165, so there are at
                // most 10 steps.
                while (a_3.b() < 170) {
                    if (b_3){continue;}
                    if (a_5) {
                        break;
                    }
                    // Checked only until the first pass where it fails, because d then stays set
                    // and nothing here clears it. When it holds, the bolt moves to -30 and
                    // a_6.b_8.d_2 is set to 17 so the CLOUD thread repositions a_6.d_5 on its next
                    // tick.
                    if(a_6.d_4.a() + 332 - a_3.a() < a_3.a() && a_6.d_4.a() < 176 && !d){
                        a_3.a(-30);
                        a_6.b_8.d_2 = 17;
                        break;
                    } else {
                        d = true;
                    }
                    a_3.b(a_3.b()+15);

                    if(initXpos < target && a_3.a()<150){
                        a_3.a(a_3.a() + 6);
                    } else if(a_3.a()>0){
                        a_3.a(a_3.a() - 6);
                    }

                    if (!a_6.a_12 && a_6.f != 1) {
                        // A hit needs x within ±9 px (±20 px in the other branch) and y + 25
                        // between a_6.a's y and a_6.b_3.
                        if (a_6.a.a() >= a_3.a() - 9 && a_6.a.a() <= a_3.a() +9 && a_3.b() + 25 >= a_6.a.b() && a_3.b()+ 25<= a_6.b_3) {
                            a_6.d_6 = true;
                            a_3.b(-30);
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            HawkCanvas.d--;
                            a_6.a_3(a_6.a.a(), a_6.a.b());
                            break;
                        }
                    }else {
                        if (a_6.a.a() >= a_3.a() -20 && a_6.a.a() <= a_3.a()+20 && a_3.b() + 25 >= a_6.a.b() && a_3.b() + 25 <= a_6.b_3){
                            a_6.d_6 = true;
                            a_3.b(-30);
                            a_6.b_6 = false;
                            a_6.c_5 = false;
                            HawkCanvas.d--;
                            if (a_6.a_12){
                                a_6.a_3(a_6.a.a(), a_6.a.b() - 10);
                            }else
                                a_6.a_3(a_6.a.a(), a_6.a.b());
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
