/*
 * Student main menu text: trigger prints a header, askSession lists ongoing and then finished
 * sessions under one shared numbering, and close and fail print exit and range-error messages.
 */
package view.console.eleve;

import java.util.ArrayList;

import model.Session;

public class Menu
{
   public static void trigger()
   {
      System.out.println("Interface élève :");
   }
   
   public static void askSession(ArrayList<Session> ses_enCours, ArrayList<Session> ses_fini)
   {
      System.out.println("Choisissez votre tâche :");
      System.out.println("0. Quitter le programme");
      System.out.println("Sessions en cours :");
      int i;
      for(i = 0; i < ses_enCours.size(); i++)
      {
         System.out.println(Integer.toString(i+1) + ". " + ses_enCours.get(i).toString());
      }
      System.out.println("");
      System.out.println("Sessions finies :");
      for(i = 0; i < ses_fini.size(); i++)
      {
         // Numbering continues after the ongoing list. With 2 ongoing and 3 finished sessions,
         // ongoing ones are 1-2 and finished ones are 3-5, so choice c above the ongoing count is
         // finished index c minus ongoing size minus 1.
         System.out.println(Integer.toString(i+ses_enCours.size()+1) + ". " + ses_fini.get(i).toString());
      }
   }
   
   public static void close()
   {
      System.out.println("Fermeture du programme...");
   }
   
   public static void fail(int min, int cap)
   {
      System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
   }
}
