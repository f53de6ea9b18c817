/*
 * Binds a c_2 callback and fourteen h0_2 values to one of fourteen update functions in
 * BikeProblemMessageViewKt, so one object can stand in for any of the form's toggle or
 * problem-selection handlers. On invoke, the single argument is cast to Boolean for the toggle
 * kinds or to Problem for the set kinds. It is passed last, after the callback and all fourteen
 * values in constructor order. The values sit in fixed positions, so every update function
 * receives the same list in the same order whichever kind runs.
 */
package pl.pridaria.app.feature.reportbike;

import A1.h0_2;

import G7.c_2;

import pl.pridaria.app.feature.report.data.Problem;

// Updates the report form state; kind selects which part or flag changes.
public final class BikeProblemFormFunction implements c_2 {
    /**
     * Chooses the handler. Kinds 0 and 5 to 10 are toggle functions that take a Boolean; kinds 1
     * to 4, 11, 12 and any other value are set functions that take a Problem.
     */
    public final int kind;
    public final c_2 callback;
    public final h0_2 first;
    public final h0_2 second;
    public final h0_2 third;
    public final h0_2 fourth;
    public final h0_2 fifth;
    public final h0_2 sixth;
    public final h0_2 seventh;
    public final h0_2 eighth;
    public final h0_2 ninth;
    public final h0_2 tenth;
    public final h0_2 eleventh;
    public final h0_2 twelfth;
    public final h0_2 thirteenth;
    public final h0_2 fourteenth;

    /**
     * kind comes last, after the fourteen h0_2 values. Because invoke forwards those values by
     * position, passing them in a different order would hand each update function the wrong value
     * in that slot.
     */
    public BikeProblemFormFunction(c_2 callback, h0_2 first, h0_2 second, h0_2 third, h0_2 fourth, h0_2 fifth, h0_2 sixth, h0_2 seventh, h0_2 eighth, h0_2 ninth, h0_2 tenth, h0_2 eleventh, h0_2 twelfth, h0_2 thirteenth, h0_2 fourteenth, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.toggleSaddleFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 1:
                return BikeProblemMessageViewKt.setLightProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            case 2:
                return BikeProblemMessageViewKt.setBrakesProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            case 3:
                return BikeProblemMessageViewKt.setPowertrainProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            case 4:
                return BikeProblemMessageViewKt.setOtherProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            case 5:
                return BikeProblemMessageViewKt.toggleTiresFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 6:
                return BikeProblemMessageViewKt.toggleBrakesFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 7:
                return BikeProblemMessageViewKt.togglePowertrainFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 8:
                return BikeProblemMessageViewKt.toggleGearsFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 9:
                return BikeProblemMessageViewKt.toggleLightFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 10:
                return BikeProblemMessageViewKt.toggleOtherFlag(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Boolean) obj);
            case 11:
                return BikeProblemMessageViewKt.setSaddleProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            case 12:
                return BikeProblemMessageViewKt.setGearsProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
            default:
                // The default branch catches every kind not listed, including 13 and above and
                // negative values, so an out-of-range kind still updates the tires problem instead
                // of failing.
                return BikeProblemMessageViewKt.setTiresProblem(callback, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, (Problem) obj);
        }
    }
}
