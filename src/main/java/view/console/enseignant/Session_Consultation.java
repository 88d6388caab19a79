/*
 * Static prompts for viewing statistics of current sessions: showSessions lists sessions by their
 * toString after a 0 entry, and showStats prints the mean, the variance and the per-question count
 * of correct answers, all of which the caller has already computed.
 */
package view.console.enseignant;

import java.util.ArrayList;

import model.QCM;
import model.Question;
import model.Session;

public class Session_Consultation {
    public static void trigger() {
        System.out.println("Consultation des sessions en cours :");
    }

    public static void showSessions (ArrayList<Session> liste_sessions){
        System.out.println("Entrer le numéro de la session :");
        System.out.println("0. Terminer la modification");
        for (int i=0; i< liste_sessions.size(); i++){
            System.out.println(Integer.toString(i+1)+". "+liste_sessions.get(i).toString());
        }
    }

    public static void showStats (float moyenne, float variance, int [] freq_list, QCM qcm){
        System.out.println("Moyenne de la session : "+ moyenne);
        System.out.println("Variance de la session : " + variance);
        System.out.println("Fréquence de bonnes réponses par question : ");
        // freq_list is read by question position, so it needs at least as many entries as the QCM
        // has questions, or an ArrayIndexOutOfBoundsException is thrown; any extra entries are
        // ignored.
        for(int i=0; i< qcm.getQuestions().size(); i++){
            System.out.println(Integer.toString(i+1) + ". " + qcm.getQuestions().get(i).getLibelle() + " : " + freq_list[i]);
        }

    }

    public static void fail (int min, int cap){
        System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
    }

    public static void close() {
        System.out.println("Consultation des sessions terminée");
    }

}
