/*
 * Console prompts and confirmations for creating a user. Each static method only prints fixed
 * French text or data read from the given model objects, and none reads input itself. The prompts
 * follow the creation steps: a header, name, first name and role menu, then a module picker worded
 * for teachers, paired with a list of modules already added, and finally a summary of the new
 * account.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Administrateur;
import model.Enseignant;
import model.Module;
import model.Utilisateur;

public class Utilisateur_Creation
{
   public static void trigger()
   {
      System.out.println("Création d'un utilisateur :");
   }
   
   public static void askNom()
   {
      System.out.println("Nom de l'utilisateur :");
   }
   
   public static void askPrenom()
   {
      System.out.println("Prénom de l'utilisateur :");
   }
   
   public static void askRole()
   {
      System.out.println("Rôle de l'utilisateur :");
      System.out.println("1. Administrateur");
      System.out.println("2. Enseignant");
      System.out.println("3. Elève");
   }
   
   /**
    * Numbers modules from 1 with a '+' prefix, so choice n maps to mod_list index n-1, and 0 is
    * kept for ending input. An empty list prints only the header lines.
    */
   public static void askModules(ArrayList<Module> mod_list)
   {
      System.out.println("Modules gérés par l'enseignant :");
      System.out.println("Choisir un numéro de module :");
      System.out.println("0. Terminer la saisie des modules");
      for (int i = 0; i < mod_list.size(); i++)
      {
         System.out.println("+" + Integer.toString(i + 1) + ". " + mod_list.get(i).getLibelle());
      }
   }
   
   /**
    * Uses a '-' prefix on the same 1-based numbering, which sets removals apart from the '+'
    * additions in askModules.
    */
   public static void currentModules(ArrayList<Module> mod_list)
   {
      System.out.println("Retirer un module actuellement ajouté :");
      if(mod_list.size() > 0)
      {
         for (int i = 0; i < mod_list.size(); i++)
         {
            System.out.println("-" + Integer.toString(i + 1) + ". " + mod_list.get(i).getLibelle());
         }
      }
      else
      {
         System.out.println("<Aucun module ajouté>");
      }
   }
   
   public static void addModule(Module m)
   {
      System.out.println("Module '" + m.getLibelle() + "' ajouté.");
   }
   
   public static void removeModule(Module m)
   {
      System.out.println("Module '" + m.getLibelle() + "' retiré.");
   }
   
   /**
    * The role label comes from the runtime type, and anything that is neither Administrateur nor
    * Enseignant is labelled as a student.
    */
   public static void addUtilisateur(Utilisateur u, String mdp)
   {
      String roleString;
      if(u instanceof Administrateur)
      {
         roleString = "administrateur";
      }
      else if(u instanceof Enseignant)
      {
         roleString = "enseignant";
      }
      else
      {
         roleString = "élève";
      }
      System.out.println("L'" + roleString + " " + u.getNom() + " " + u.getPrenom() + " a été ajouté avec le login '" + u.getLogin() + "' et le mot de passe '" + mdp + "'.");
   }
   
   public static void fail(int min, int cap)
   {
      System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
   }
}
