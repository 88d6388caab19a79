/*
 * Static prompts for editing sessions: showSessions picks a session, askField lists the six
 * editable fields, and the ask and show methods prompt for the new value of the chosen field. The
 * prompts and failure messages follow the same formats as session creation, so dates are entered
 * as dd-mm-yyyy and a promotion or module may be given by label or by number.
 */
package view.console.enseignant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.Module;
import model.Promotion;
import model.QCM;
import model.Session;

public class Session_Modification {

    public static void trigger() {
        System.out.println("Modification de sessions :");
    }

    public static void showSessions (ArrayList<Session> liste_sessions){
        System.out.println("Entrer le numéro de la session :");
        System.out.println("0. Terminer la modification");
        // Session index i is shown as i+1, and its label comes from Session.toString().
        for (int i=0; i< liste_sessions.size(); i++){
            System.out.println(Integer.toString(i+1)+". "+liste_sessions.get(i).toString());
        }
    }

    /**
     * Field numbers 1 to 6 follow the order of the creation prompts, with 0 ending the edit, so
     * the valid range here is 0 to 6.
     */
    public static void askField(Session s){
        System.out.println("Session '" + s.toString() + "'");
        System.out.println("Sélectionner la modification :");
        System.out.println("0. Terminer la modification");
        System.out.println("1. Date de début");
        System.out.println("2. Date de fin");
        System.out.println("3. Nombre maximum de rendus (répétition)");
        System.out.println("4. Promotion");
        System.out.println("5. Module");
        System.out.println("6. QCM");
    }
    public static void askDateDebut (){
        System.out.println("Nouvelle date de début de session (format Jour-Mois-Année : 'jj-mm-aaaa') :");
    }

    public static void askDateFin (){
        System.out.println("Nouvelle date de fin de session (format Jour-Mois-Année : 'jj-mm-aaaa'):");
    }

    public static void askRepetition (){
        System.out.println("Nouveau nombre de rendus maximum ('Entrée' pour entrer la valeur par défaut : 1) :");
    }
    /**
     * Numbering is 1-based with no exit entry, which matches the label-or-number prompt.
     */
    public static void showPromotions(ArrayList<Promotion> liste_prom){
        System.out.println("Entrer le libellé ou le numéro de la nouvelle promotion :");
        for (int i=0; i< liste_prom.size(); i++){
            System.out.println(Integer.toString(i+1)+". "+liste_prom.get(i).getLibelle());
        }
    }
    public static void showModules(ArrayList<Module> liste_modules){
        System.out.println("Entrer le libellé ou le numéro du nouveau module :");
        for (int i=0; i< liste_modules.size(); i++){
            System.out.println(Integer.toString(i+1)+". "+liste_modules.get(i).getLibelle());
        }
    }
    /**
     * This list has no exit entry, unlike showSessions, and index i is shown as i+1.
     */
    public static void showQCM (ArrayList<QCM> l_qcm){
        System.out.println("Choisir le numéro du nouveau QCM :");
        for(int i = 0; i<l_qcm.size(); i++){
            System.out.println(Integer.toString(i+1) + ". " + l_qcm.get(i).getLibelle());
        }
    }

    public static void updateSession(){
        System.out.println("Modification des sessions terminée");
    }
    public static void failPromotion (){
        System.out.println("Promotion non trouvée.");

    }

    public static void failModule() {
        System.out.println("Module non trouvé.");
    }

    public static void failDate (){
        System.out.println("Date non reconnue. Veuillez utiliser le format Jour-Mois-Année : 'jj-mm-aaaa'.");
    }

    /**
     * true produces the 'later than d' wording and false the 'earlier than d' wording, with d
     * formatted as dd-MM-yyyy.
     */
    public static void failDate (Date d, boolean apres){
        String str_apres;
        if(apres) str_apres = "ultérieure";
        else str_apres = "antérieure";

        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        System.out.println("Veuillez entrer une date "+str_apres+" à "+ dateFormat.format(d)+".");

    }
    public static void fail (int min, int cap){
        System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
    }
}
