/*
 * Static prompts for deleting a QCM: showQCM lists the choices after a 0 exit entry, areYouSure
 * asks for an o/n confirmation for the chosen QCM, and removeQCM reports the deletion. fail prints
 * the valid range supplied by the caller.
 */
package view.console.enseignant;

import java.util.ArrayList;

import model.QCM;

public class QCM_Suppression {
    public static void trigger (){
        System.out.println("Suppression d'un QCM :");
    }

    public static void showQCM (ArrayList<QCM> l_qcm){
        System.out.println("Choisir un numéro de QCM :");
        System.out.println("0. Quitter la suppression");
        // The QCM at index i is shown as i+1 because 0 quits.
        for(int i = 0; i<l_qcm.size(); i++){
            System.out.println(Integer.toString(i+1) + ". " + l_qcm.get(i).getLibelle());
        }
    }

    public static void areYouSure (QCM q){
        System.out.println("Êtes-vous sûr de vouloir supprimer le QCM " + q.getLibelle() + " ? [o/n]");
    }

    public static void removeQCM (QCM q){
        System.out.println("Le QCM " + q.getLibelle() + " a été supprimé.");
    }

    public static void updateDatabase() {
        System.out.println("Suppression terminée.");

    }
    public static void fail (int min, int cap){
        System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
    }
}
