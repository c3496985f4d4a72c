package com.alpha.physics.Model.FormulaCal;

public class Result {

    private static final double pi = Math.PI;
    private static final double SpeedOfLight = 2.99792458e8;
    private static final double MagneticConstant = 1.2566370614e-6;
    private static final double ElectricConstant = 8.854187817e-12;
    private static final double PlanckConstant = 6.62606957e-34;
    private static final double CoulombsConstant = 8.9875517e9;
    private static final double MolarGasConstant = 8.3144621;
    private static final double RydbergConstant = 1.0973731568539e7;
    private static final double BoltzmannConstant = 1.3806488e-23;
    private static final double StefanBoltzmann = 5.670373e-8;
    private static final double standardGravity = 1 * 9.80665;
    private static final double gravitationConst = 6.67384E-11;

    private static double finalAnswer = 0.0;

    // the last argument is not used; unmatched cases keep the previous answer
    public static double getResult(int pos, String header,
                                   int position, double v1, double v2, double v3, double v4, double ans) {


        if (header.equals("mech")) {
            finalAnswer = getMechFinal(pos, position, v1, v2, v3, v4, finalAnswer);
        } else if (header.equals("therm")) {
            finalAnswer = getThermFinal(pos, position, v1, v2, v3, v4, finalAnswer);
        } else if (header.equals("wave")) {
            finalAnswer = getWaveFinal(pos, position, v1, v2, v3, v4, finalAnswer);
        } else if (header.equals("elec")) {
            finalAnswer = getElecFinal(pos, position, v1, v2, v3, v4, finalAnswer);
        } else if (header.equals("modr")) {
            finalAnswer = getModrnFinal(pos, position, v1, v2, v3, v4, finalAnswer);
        }

        return finalAnswer;
    }


    private static double getMechFinal(int pos, int position,
                                       double v1, double v2, double v3, double v4, double ans) {
        switch (pos) {
            case 0: //Velocity = Distance / Time
                ans = v1 / v2;
                break;
            case 1: //Acceleration = Change in Velocity/ Time
                ans = v1 / v2;
                break;
            case 2: //Equations of uniform Acceleration Motion
                if (position == 0) {
                    ans = v1 * v2 + v3;
                } else if (position == 1) {
                    ans = (Math.pow(v2, 2) * v1) / 2 + v3 * v2 + v4;
                } else if (position == 2) {
                    ans = v1 + (((v2 + v3) / 2) * v4);
                } else if (position == 3) {
                    ans = (Math.sqrt(Math.pow(v1, 2) + (2) * v2 * (v3 - v4)));
                }

                break;
            case 3: //Force = Mass * Acceleration
                ans = v1 * v2;
                break;
            case 4: //Weight = mass * Gravitational Contant
                ans = v1 * standardGravity;
                break;
            case 5: //Centripical Force = Mass * (Velocity^2 / Radius)
                ans = Math.pow(v1, 2) / v2;
                break;
            case 6: //Momentum = Mass * Velocity
                ans = v1 * v2;
                break;
            case 7: // Conservation of Linear Momentum
                ans = v1 * v2;
                break;
            case 8: //Impulse = Ft = mv - mu
                ans = v1 * v2;
                break;
            case 9: //KE = 1/2 * m * v^2
                ans = 0.5 * v1 * Math.pow(v2, 2);
                break;
            case 10: //PE = m*g*h
                ans = v1 * v2 * standardGravity;
                break;
            case 11: //Power = Work Done / Time
                ans = v1 / v2;
                break;
            case 12: //Efficiency = useful output / energy input by Work Done
                ans = v1 / v2;
                break;
            case 13: //Density = mass / volume
                ans = v1 / v2;
                break;
            case 14: //Pressure = force / area
                ans = v1 / v2;
                break;
            case 15:
                if (position == 0) {
                    ans = v1 + (v2 * v3);
                } else if (position == 1) {
                    ans = (v2 * v3) + v1 + 0.5 * v4 * Math.pow(v3, 2);
                } else if (position == 2) {
                    ans = v1 + 0.5 * ((v2 + v3) * v4);
                } else if (position == 3) {
                    ans = Math.sqrt(Math.pow(v1, 2) + (2) * v2 * (v3 - v4));
                }
                break;
            case 16:
                ans = v1 * v2;
                break;
            case 17: //Moment  = mass * (distance)^2
                ans = v1 * Math.pow(v2, 2);
                break;
            case 18:
                ans = v1 * v2;
                break;
            case 19: //Gravitational Force F = G*( (m1&m2) / r^2 )
                ans = gravitationConst * ((v1 * v2) / Math.pow(v3, 2));
                break;
            case 20: //Time Period = 2 * pi * sqrt(length / g)
                ans = 2 * Math.PI * Math.sqrt(v1 / standardGravity);
                break;
            case 21: // Frequency = 1 / Time Period
                ans = 1 / v1;
                break;
            case 22: // Efficiency = Work Done by / Work Done on
                ans = v1 / v2;
                break;
            case 23: // frequency = n / t
                ans = v1 / v2;
                break;
            case 24: // Time period = t / n
                ans = v1 / v2;
                break;
            case 25:
                ans = 0.5 * (v1 / v2);
                break;
            default:
                break;
        }

        return ans;
    }


    private static double getThermFinal(int pos, int position,
                                        double v1, double v2, double v3, double v4, double ans) {
        switch (pos) {
            case 0: //heat final = mc(t2-t1)
                ans = v1 * v2 * v3;
                break;
            case 1: //Phase Change Final = m * l
                ans = v1 * v2;
                break;
            case 2: //Universl Gas constant R = PV / nT
                ans = (MolarGasConstant * v2 * v3) / v1;
                break;
            case 3: //Stefan's Law of radiation : P = Esigma(AT^4)
                ans = v1 * v2 * StefanBoltzmann * Math.pow(v3, 4);
                break;
            case 4: //KE = 3/2 * n * k * T
                ans = 1.5 * v1 * BoltzmannConstant * v2;
                break;
            case 5:
                ans = v1 - (v2 * v3);
                break;
            case 6:
                ans = v1 * (v2);
                break;
            case 7:
                ans = v1 + v2;
                break;
            case 8:
                ans = v1 / v2;
                break;
            case 9: // final = 1 - m/M
                ans = 1 - (v1 / v2);
                break;
            case 10: // final = m/(M-m)
                ans = v1 / (v2 - v1);
                break;
            default:
                break;

        }
        return ans;
    }


    private static double getWaveFinal(int pos, int position,
                                       double v1, double v2, double v3, double v4, double ans) {
        switch (pos) {
            case 0:  // wave Equation vw = v * Lamda
                ans = v1 * v2;
                break;
            case 1: //Frequency w = 1 / T
                ans = 1 / v1;
                break;
            case 2:
                ans = v1 - v2;
                break;
            case 3: // refractive index w = v in medium 1 / v in medium 2
                ans = v1 / v2;
                break;
            case 4: // intensity level (dB) = 10log IA/IB
                ans = 10 * (Math.log10(v1 / v2));
                break;

            case 5: //Amp Level w = 20log VA/VB
                ans = 20 * (Math.log10(v1 / v2));
                break;
            case 6: //v = c/lambda
                ans = SpeedOfLight / v1;
                break;
            case 7: //Snells law - nFsinF = nWsinW
                if (position == 0) {
                    double val = Math.toRadians(v1);
                    ans = Math.toDegrees(Math.asin((v2 / v3) * Math.sin(val)));
                } else if (position == 1) {
                    double val = Math.toRadians(v1);
                    ans = Math.toDegrees(Math.asin((v3 / v2) * Math.sin(val)));
                }

                break;
            case 8:
                ans = Math.toDegrees(Math.asin(v1 / v2));
                break;
            case 9: // Lens conbine
                ans = (Math.pow((1 / v1) + (1 / v2), -1));
                break;
            case 10: // Magnification = Image distance / Object Distance
                ans = v1 / v2;
                break;
            case 11:// Focal Length = R / 2
                ans = v1 / 2;
                break;
            default:
                break;
        }

        return ans;
    }

    private static double getElecFinal(int pos, int position,
                                       double v1, double v2, double v3, double v4, double ans) {
        switch (pos) {
            case 0: // Coulombs Law = k * ( |q1q2| / r^2) same charge

                ans = CoulombsConstant * ((Math.abs(v1) * Math.abs(v2)) / (v3 * v3));
                break;
            case 1:
                ans = v1 / v2;
                break;
            case 2: // ampere current = v/r
                ans = v1 / v2;
                break;
            case 3: //Intencity   = k * ( |q| / r^2)   single charge
                ans = CoulombsConstant * (Math.abs(v1) / Math.pow(v2, 2));
                break;
            case 4: //V work done  = k * ( q / r )
                ans = CoulombsConstant * (v1 / v2);
                break;
            case 5: //capacitance   = q / V
                ans = v1 / v2;
                break;
            case 6:
                ans = (v1 * v2) / v3;
                break;
            case 7: //Resistance R = V/I
                ans = v1 / v2;
                break;
            case 8:
                ans = v1 / v2;
                break;
            case 9:
                ans = v1 * (v2 / v3);
                break;
            case 10://ElectricFields
                if (position == 0) {
                    ans = (v1 * v2);
                } else if (position == 1) {
                    ans = (v1 * v1) * v2;
                } else if (position == 2) {
                    ans = Math.pow(v1, 2) / v2;
                }

                break;
            case 11: // Total Resistance Series
                ans = v1 + v2;
                break;
            case 12: // Total Resistane Parallel R = 1 / ((1/R1) + (1/R2))
                ans = Math.pow((1 / v1) + (1 / v2), -1);
                break;
            case 13: // C = 1 / ((1/C1) + (1/C2))
                ans = Math.pow((1 / v1) + (1 / v2), -1);
                break;
            case 14: // C = C1 + C2
                ans = v1 + v2;
                break;
            case 15: // Torque or Couple on a Current field   = i * l * b * sin(theta)
                ans = v1 * v2 * v3 * Math.sin(Math.toRadians(v4));
                break;
            case 16: // Force as i * l * b * sin(theta)
                ans = v1 * v2 * v3 * Math.sin(Math.toRadians(v4));
                break;
            case 17: // Current Carrying Conductor
                ans = (Math.pow(10, -7) * ((v1 * v2 * (Math.sin(Math.toRadians(v3)))) / (Math.pow(v4, 2))));
                break;
            case 18: // Field inside a solenoid of length l
                ans = (MagneticConstant * v1 * v2) / v3;
                break;
            case 19: // Field of a straight wire at distance r
                ans = Math.pow(10, -7) * ((2 * v1) / v2);
                break;
            case 20: // Force per length between parallel wires
                ans = (MagneticConstant * v1 * v2) / (2 * Math.PI * v3);
                break;
            case 21: // Flux LinkageNI*cos(theta)
                ans = (v1 * v2) * Math.cos(Math.toRadians(v3));
                break;
            case 22: //// Flux LinkageNBA*cos(theta)
                ans = (v1 * v2 * Math.cos(Math.toRadians(v3)));
                break;
            case 23: // Induced EMF
                ans = (v1 * v2) * v3;
                break;
            case 24: // Lenz's Law
                ans = -(v1 / v2);
                break;
            case 25:
                ans = v1 / ElectricConstant;
                break;
            case 26:
                ans = v1 / v2;
                break;
            default:
                break;
        }
        return ans;
    }


    private static double getModrnFinal(int pos, int position,
                                        double v1, double v2, double v3, double v4, double ans) {

        switch (pos) {

            case 0:
                ans = (v1 / (Math.sqrt(1 - ((Math.pow(v2, 2)) / (Math.pow(SpeedOfLight, 2))))));
                break;
            case 1: //Length Contraction
                ans = (v1 * (Math.sqrt(1 - ((Math.pow(v2, 2)) / (Math.pow(SpeedOfLight, 2))))));
                break;
            case 2: //Time Dilation
                ans = v1 / (Math.sqrt(1 - ((Math.pow(v2, 2)) / (Math.pow(SpeedOfLight, 2)))));
                break;
            case 3: // velocity addition = (v1+v2) / (1+(v1v2/c^2))
                ans = (v1 + v2) / (1 + ((v1 * v2) / (Math.pow(SpeedOfLight, 2))));
                break;
            case 4:
                ans = ((Math.pow(SpeedOfLight, 2) * v1) / (Math.sqrt(1 - ((Math.pow(v2, 2)) / (Math.pow(SpeedOfLight, 2))))));
                break;
            case 5:
                ans = ((v1 * v2) / (Math.sqrt(1 - ((Math.pow(v2, 2)) / (Math.pow(SpeedOfLight, 2))))));
                break;
            case 6: // total energy = sqrt(p^2c^2 + m^2c^4)
                ans = (Math.sqrt((Math.pow(v1, 2) * Math.pow(SpeedOfLight, 2)) + ((Math.pow(v2, 2)) * Math.pow(SpeedOfLight, 4))));
                break;
            case 7: //rest energy final= mc^2
                ans = v1 * Math.pow(SpeedOfLight, 2);
                break;
            case 8: //doppler Shift

                ans = v1 * (Math.sqrt((1 + (v2 / (SpeedOfLight))) / (1 - (v2 / SpeedOfLight))));
                break;
            case 9: //Photon Energy final = hf
                ans = (v1 * PlanckConstant);
                break;
            case 10: //Photo Eelectric final = h(f - f0)
                ans = (PlanckConstant * (v1 - v2));
                break;
            case 11: //De Broglie Wavelength for matter waves final h/m
                ans = (PlanckConstant / v1);
                break;
            case 12: // Bohr's Model of H Atom: 1 / (R * Z^2 * (1/n1^2 - 1/n2^2))
                ans = Math.pow(RydbergConstant
                        * Math.pow(v1, 2)
                        * ((1 / Math.pow(v2, 2))
                        - (1 / Math.pow(v3, 2))), -1);
                break;
            case 13: // Radioactive Decay: ln 2 / v1
                ans = ((0.69314718056) / v1);
                break;
            default:
                break;
        }
        return ans;
    }

}
