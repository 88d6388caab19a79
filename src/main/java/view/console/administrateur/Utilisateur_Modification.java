/*
 * Console text for editing existing users, with no input handling of its own. The prompts list
 * users to pick by login or number, then show the field menu for the chosen user, then ask for the
 * new value of the selected field. Teachers also get module add and remove listings in the same
 * '+' and '-' format as creation, and failLogin and fail print errors for an unknown user or an
 * out-of-range number.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Enseignant;
import model.Module;
import model.Utilisateur;

public class Utilisateur_Modification
{
   public static void trigger()
   {
      System.out.println("Modification d'utilisateurs :");
   }
   
   /**
    * Entries are numbered from 1 and show the login, name and first name, so entry n is list index
    * n-1 and 0 stays free for quitting.
    */
   public static void showUtilisateurs(ArrayList<Utilisateur> liste_utilisateurs)
   {
      System.out.println("Entrer le login ou le numéro de l'utilisateur à modifier :");
      System.out.println("0. Quitter la modification");
      for(int i = 0; i < liste_utilisateurs.size(); i++)
      {
         System.out.println(Integer.toString(i+1) + ". " + liste_utilisateurs.get(i).getLogin() + " (" + liste_utilisateurs.get(i).getNom() + " " + liste_utilisateurs.get(i).getPrenom() + ")");
      }
   }
   
   /**
    * Option 5 appears only when the runtime type is Enseignant, so the printed choices run 0 to 4
    * for other users and 0 to 5 for teachers.
    */
   public static void askField(Utilisateur u)
   {
      System.out.println(u.getNom() + " " + u.getPrenom() + " (" + u.getLogin() + ")");
      System.out.println("Sélectionner la modification :");
      System.out.println("0. Terminer la modification");
      System.out.println("1. Nom");
      System.out.println("2. Prénom");
      System.out.println("3. Login");
      System.out.println("4. Mot de passe");
      if(u instanceof Enseignant)
      {
         System.out.println("5. Modules gérés");
      }
   }
   
   public static void askNom()
   {
      System.out.println("Nouveau nom de l'utilisateur :");
   }
   
   public static void askPrenom()
   {
      System.out.println("Nouveau prénom de l'utilisateur :");
   }
   
   public static void askLogin()
   {
      System.out.println("Nouveau login de l'utilisateur :");
   }
   
   public static void askMotDePasse()
   {
      System.out.println("Nouveau mot de passe de l'utilisateur :");
   }
   
   /**
    * Prints the same three role choices as creation, numbered 1 to 3, with no 0 option.
    */
   public static void askRole()
   {
      System.out.println("Nouveau rôle de l'utilisateur :");
      System.out.println("1. Administrateur");
      System.out.println("2. Enseignant");
      System.out.println("3. Elève");
   }
   
   public static void askModules(ArrayList<Module> mod_list)
   {
      System.out.println("Modification modules gérés par l'enseignant :");
      System.out.println("Choisir un numéro de module :");
      System.out.println("0. Terminer la saisie des modules");
      for (int i = 0; i < mod_list.size(); i++)
      {
         System.out.println("+" + Integer.toString(i + 1) + ". " + mod_list.get(i).getLibelle());
      }
   }
   
   /**
    * An empty list prints a placeholder instead of entries, so the header always has something
    * under it.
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
   
   public static void updateDatabase()
   {
      System.out.println("Modification terminée.");
   }
   
   public static void failLogin()
   {
      System.out.println("Utilisateur non trouvé.");
   }
   
   /**
    * Takes both bounds as parameters because ranges differ between the menus here, for example 0
    * to 4 or 0 to 5 in askField.
    */
   public static void fail(int min, int cap)
   {
      System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
   }
}
