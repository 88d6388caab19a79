/*
 * Console text for taking a session: a welcome with the attempt count, refusal messages when the
 * session is over or the attempts are used up, each question with its numbered answers, the
 * answers picked so far, and an end message.
 */
package view.console.eleve;

import java.util.ArrayList;

import model.Question;
import model.Reponse;
import model.Session;

public class Session_Rendu {
   public static void trigger()
   {
      System.out.println("Session en cours :");
   }
   
   public static void showSession(int tentative, Session s)
   {
      System.out.println("Bienvenue à la session " + s.toString());
      // The attempt index is zero-based, so tentative 0 prints as attempt 1 out of
      // getRepetition().
      System.out.println("Ceci est la tentative numéro " + Integer.toString(tentative + 1) + " sur " + s.getRepetition() + " pour cette session.");
   }
   
   public static void tooLate()
   {
      System.out.println("Cette session est malheureusement terminée. Retour au menu principal...");
   }
   public static void tooMuch()
   {
      System.out.println("Vous avez dépassé le nombre de tentatives autorisées. Retour au menu principal...");
   }
   
   /**
    * count is printed as given. Answers are numbered from 1, so answer n is getReponses() index
    * n-1, and 0 ends the selection.
    */
   public static void showQuestion(int count, Question q)
   {
      System.out.println("Question numéro " + count);
      System.out.println(q.getLibelle());
      System.out.println("0. Terminer la saisie des réponses");
      for(int i = 0; i < q.getReponses().size(); i++)
      {
            System.out.println(Integer.toString(i+1) + ". " + q.getReponses().get(i).getLibelle());
      }
   }
   
   /**
    * Lists the chosen answers without numbers, or prints a placeholder when none are chosen yet.
    */
   public static void showSelected(ArrayList<Reponse> r_selected)
   {
      System.out.println("Réponses sélectionnées");
      if(!r_selected.isEmpty())
      {
         for(int i = 0; i < r_selected.size(); i++)
         {
            System.out.println(r_selected.get(i).getLibelle());
         }
      }
      else
      {
         System.out.println("<Aucune réponse choisie>");
      }
   }
   
   public static void itIsDone()
   {
      System.out.println("Accès à la session terminée. Retour au menu principal...");
   }
   
   public static void fail(int min, int cap)
   {
      System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
   }
}
