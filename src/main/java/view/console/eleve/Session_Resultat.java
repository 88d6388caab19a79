/*
 * Result screen text for a student: a session header, the best score among the submissions, and a
 * return message.
 */
package view.console.eleve;

import java.util.ArrayList;

import model.Rendu;
import model.Session;

public class Session_Resultat
{
   public static void trigger()
   {
      System.out.println("Consultation de résultats :");
   }
   
   public static void showSession(Session s)
   {
      System.out.println("Session du " + s.toString());
   }
   
   /**
    * Keeps the highest getScore(). Because it starts at 0, an empty list or only non-positive
    * scores prints 0; scores 12, 15.5 and 9 give 15.5.
    */
   public static void showNote(ArrayList<Rendu> r)
   {
      float score_max = 0;
      for(int i = 0; i < r.size(); i++)
      {
         if(r.get(i).getScore() > score_max)
         {
            score_max = r.get(i).getScore();
         }
      }
      System.out.println("Votre note est de "+ score_max + " sur 20.");
   }
   
   public static void close()
   {
      System.out.println("Retour au menu principal...");
   }
}
