/*
 * Static prompts for deleting a session: showSessions lists sessions after a 0 exit entry,
 * areYouSure asks for an o/n confirmation, removeSession reports the deletion and updateDatabase
 * closes the step. Sessions are shown through toString throughout.
 */
package view.console.enseignant;

import java.util.ArrayList;

import model.Session;

public class Session_Suppression {
    public static void trigger() {
        System.out.println("Suppression de sessions :");
    }

    public static void showSessions (ArrayList<Session> liste_sessions){
        System.out.println("Entrer le numéro de la session :");
        System.out.println("0. Quitter la suppression");
        // Index i is shown as i+1 because 0 quits, so choice 1 is the first session.
        for (int i=0; i< liste_sessions.size(); i++){
            System.out.println(Integer.toString(i+1)+". "+liste_sessions.get(i).toString());
        }
    }

    public static void areYouSure (Session s){
        System.out.println("Êtes-vous sûr de vouloir supprimer la session : " + s.toString() + " ? [o/n]");
    }

    public static void removeSession (Session s){
        System.out.println("La session " + s.toString() + " a été supprimée.");
    }

    public static void updateDatabase() {
        System.out.println("Suppression terminée.");

    }
    public static void fail (int min, int cap){
        System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
    }
}
