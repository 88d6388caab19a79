/*
 * Console text for deleting users: it lists them numbered from 1 with 0 to quit, asks a yes/no
 * confirmation for the chosen one, then reports the removal or an unknown login. The methods only
 * print and hold no state.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Utilisateur;

public class Utilisateur_Suppression
{
   public static void trigger()
   {
      System.out.println("Suppression d'utilisateurs :");
   }
   
   /**
    * Uses the same numbering as the modification listing, so entry n is index n-1.
    */
   public static void showUtilisateurs(ArrayList<Utilisateur> liste_utilisateurs)
   {
      System.out.println("Entrer le login ou le numéro de l'utilisateur à supprimer :");
      System.out.println("0. Quitter la modification");
      for(int i = 0; i < liste_utilisateurs.size(); i++)
      {
         System.out.println(Integer.toString(i+1) + ". " + liste_utilisateurs.get(i).getLogin() + " (" + liste_utilisateurs.get(i).getNom() + " " + liste_utilisateurs.get(i).getPrenom() + ")");
      }
   }
   
   /**
    * The expected answers are 'o' or 'n', shown in brackets after the login.
    */
   public static void areYouSure(Utilisateur u)
   {
      System.out.println("Êtes-vous sûr de vouloir supprimer l'utilisateur "+ u.getLogin() + " ? [o/n]");
   }
   
   public static void removeUtilisateur(Utilisateur u)
   {
      System.out.println("L'utilisateur " + u.getLogin() + " a été supprimé.");
   }
   
   public static void updateDatabase()
   {
      System.out.println("Suppression terminée.");
   }
   
   public static void failLogin()
   {
      System.out.println("Utilisateur non trouvé.");
   }
   
   public static void fail(int min, int cap)
   {
      System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
   }
}
